/*
 * Stand-in for the zcx helper framework's request manager (not served by any registry): show()
 * puts a loading dialog over the app's newest open screen, dismiss() takes it away. It learns the
 * open screens from the activity callbacks that AppApplication registers.
 */
package com.zcx.helper.http;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class Http implements Application.ActivityLifecycleCallbacks {
    private static final Http INSTANCE = new Http();

    private final List<Activity> activities = new ArrayList<>();
    private ProgressDialog dialog;
    private Activity owner;

    public static Http getInstance() {
        return INSTANCE;
    }

    public void show() {
        if (dialog == null && !activities.isEmpty()) {
            owner = activities.get(activities.size() - 1);
            dialog = ProgressDialog.show(owner, null, "加载中...");
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (owner == activity) {
            dialog = null;
        }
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
}
