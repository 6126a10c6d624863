/*
 * Stand-in for the zcx helper framework's permission screen (not served by any registry):
 * StartActivity runs the callback at once when the permissions are granted; otherwise it opens
 * this screen over the top one, which asks Android for them and runs the callback once all are
 * granted.
 */
package com.zcx.helper.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zcx.helper.activity.ActivityStack;

public class PermissionsActivity extends Activity {
    private static PermissionsCallBack pending;

    /** What runs once the permissions are granted. */
    public interface PermissionsCallBack {
        void onSuccess();
    }

    public static void StartActivity(String[] permissions, PermissionsCallBack callBack) {
        Activity top = ActivityStack.getTopActivity();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(top, permission) != PackageManager.PERMISSION_GRANTED) {
                pending = callBack;
                top.startActivity(new Intent(top, PermissionsActivity.class).putExtra("permissions", permissions));
                return;
            }
        }
        callBack.onSuccess();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra("permissions"), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PermissionsCallBack callBack = pending;
        pending = null;
        finish();
        if (granted && callBack != null) {
            callBack.onSuccess();
        }
    }
}
