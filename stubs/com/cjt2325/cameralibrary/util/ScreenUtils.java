/*
 * Stand-in for CameraLibrary's ScreenUtils (com.cjt2325.cameralibrary.util), which no registry
 * serves: screen size helpers.
 */
package com.cjt2325.cameralibrary.util;

import android.content.Context;

public class ScreenUtils {

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
