/*
 * Stand-in for the zcx helper framework's application base (not served by any registry): keeps
 * the stack of open screens (ActivityStack) and makes the app's root folder.
 */
package com.zcx.helper.app;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.zcx.helper.activity.ActivityStack;

import java.io.File;

public class AppApplication extends Application {

    /** Runs once the app's root folder is there. */
    public interface OnAppRootCallBack {
        void onSuccess();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(ActivityStack.CALLBACKS);
    }

    /**
     * Makes the app's root folder (on external storage when there is one) for the screen owner
     * that asks, and calls callBack on the main thread after delay milliseconds.
     */
    public void initAppRoot(Object owner, final OnAppRootCallBack callBack, long delay) {
        File root = getExternalFilesDir(null);
        (root == null ? getFilesDir() : root).mkdirs();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        }, delay);
    }
}
