/*
 * Stand-in for the zcx helper framework's activity stack (not served by any registry): the app's
 * open activities in the order they were created; AppApplication keeps it.
 */
package com.zcx.helper.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
    private static final List<Activity> STACK = new ArrayList<>();

    /** The activity created last of those still open, or null. */
    public static Activity getTopActivity() {
        return STACK.isEmpty() ? null : STACK.get(STACK.size() - 1);
    }

    /** Keeps the stack of application's activities from now on. */
    public static void watch(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                STACK.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                STACK.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
