package com.lc.xgapp.utils;

import android.content.Context;
import android.os.SystemClock;

/**
 * Small helpers of the screens.
 */
public class Utils {
    /**
     * A tap less than 500 ms after the last accepted one is dropped.
     */
    private static final long FAST_CLICK_MS = 500;
    /**
     * This is static, so it is shared by every screen: a tap accepted on one screen blocks taps on
     * all of them for 500 ms.
     */
    private static long lastClick;

    /** False for a tap that follows the last accepted one too closely, so it opens nothing twice. */
    public static boolean notFastClick() {
        // elapsedRealtime does not follow wall-clock changes, so a clock reset cannot block taps.
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < FAST_CLICK_MS) {
            return false;
        }
        lastClick = now;
        return true;
    }

    /**
     * Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, which gives 5 px.
     */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
