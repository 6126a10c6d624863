/*
 * Stand-in for PermissionGen (kr.co.namee.permissiongen), which no registry serves: asks Android
 * for runtime permissions and, once all are granted, calls the target's method annotated
 * @PermissionSuccess with the same request code.
 */
package kr.co.namee.permissiongen;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PermissionGen {
    private final Object target;
    private int requestCode;
    private String[] permissions = new String[0];

    private PermissionGen(Object target) {
        this.target = target;
    }

    public static PermissionGen with(Activity activity) {
        return new PermissionGen(activity);
    }

    public static PermissionGen with(Fragment fragment) {
        return new PermissionGen(fragment);
    }

    public PermissionGen addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionGen permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Asks for the permissions; if there is nothing to ask, calls the success method at once.
     * Fragment.requestPermissions is deprecated but still hands the result to the fragment.
     */
    @SuppressWarnings("deprecation")
    public void request() {
        Context context = target instanceof Activity
                ? (Activity) target : ((Fragment) target).getActivity();
        if (context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || allGranted(context)) {
            callSuccess(target, requestCode);
        } else if (target instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) target, permissions, requestCode);
        } else {
            ((Fragment) target).requestPermissions(permissions, requestCode);
        }
    }

    /** To be called from the target's onRequestPermissionsResult. */
    public static void onRequestPermissionsResult(Object target, int requestCode,
            String[] permissions, int[] grantResults) {
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                // A refused permission ends here without calling anything, unlike PermissionGen,
                // which calls the target's @PermissionFail method for this request code.
                return;
            }
        }
        callSuccess(target, requestCode);
    }

    private boolean allGranted(Context context) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void callSuccess(Object target, int requestCode) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                PermissionSuccess success = method.getAnnotation(PermissionSuccess.class);
                if (success != null && success.requestCode() == requestCode) {
                    method.setAccessible(true);
                    try {
                        method.invoke(target);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                    return;
                }
            }
        }
    }
}
