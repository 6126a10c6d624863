package com.lc.xgapp;

import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/** The text of the toast shown last: ToastUtils shows it in a view of its own. */
public final class Toasts {

    public static String latest() {
        Toast toast = ShadowToast.getLatestToast();
        // null when no toast has been shown yet. Otherwise the text is read from the message view
        // inside the toast's own view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
