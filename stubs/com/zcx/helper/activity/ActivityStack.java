/*
 * Stand-in for the zcx helper framework's stack of open screens (not served by any registry):
 * AppApplication registers CALLBACKS, so every activity is on the stack from its creation to its
 * end.
 */
package com.zcx.helper.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
    private static final List<Activity> STACK = new ArrayList<>();

    public static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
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
    };

    /** The screen opened last that is still open, or null. */
    public static Activity getTopActivity() {
        return STACK.isEmpty() ? null : STACK.get(STACK.size() - 1);
    }

    /** Finishes every open screen of this class. */
    public static void finishActivity(Class<?> type) {
        for (Activity activity : new ArrayList<>(STACK)) {
            if (activity.getClass() == type) {
                activity.finish();
            }
        }
    }
}
