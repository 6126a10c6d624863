package com.lc.xgapp.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes of views.
 */
public class ConverUtils {

    /** Makes the spacer view as tall as the status bar (height in pixels). */
    public static void setStatusBarHeight(View view, int height) {
        // The view must already be in a layout; otherwise it has no layout params to change.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
