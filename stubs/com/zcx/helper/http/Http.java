/*
 * Stand-in for the zcx helper framework's request manager (not served by any registry): show()
 * puts a loading dialog over the newest open screen (ActivityStack), dismiss() takes it away.
 */
package com.zcx.helper.http;

import android.app.Activity;
import android.app.ProgressDialog;

import com.zcx.helper.activity.ActivityStack;

public class Http {
    private static final Http INSTANCE = new Http();

    private ProgressDialog dialog;

    public static Http getInstance() {
        return INSTANCE;
    }

    public void show() {
        dismiss();
        Activity top = ActivityStack.getTopActivity();
        if (top != null) {
            dialog = ProgressDialog.show(top, null, "加载中...");
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
