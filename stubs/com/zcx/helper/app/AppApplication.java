/*
 * Stand-in for the zcx helper framework's application base (not served by any registry): keeps the
 * stack of open activities (ActivityStack).
 */
package com.zcx.helper.app;

import android.app.Application;

import com.zcx.helper.activity.ActivityStack;

public class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ActivityStack.watch(this);
    }
}
