package com.lc.xgapp.utils;

import android.content.Context;

/**
 * Properties of the device's screen.
 */
public class PropertyUtils {

    /** The height of the status bar in pixels, 0 when the system names none. */
    public static int getNoticeHeight(Context context) {
        // getIdentifier gives 0 when the platform has no such dimension, so the height falls back
        // to 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
