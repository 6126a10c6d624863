/*
 * Stand-in for the zcx helper framework (not served by any registry): scales sizes designed for a
 * 750 px wide screen to the width of this one.
 */
package com.zcx.helper.scale;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public class ScaleScreenHelperFactory {
    private static final float DESIGN_WIDTH = 750f;
    private static final ScaleScreenHelperFactory INSTANCE = new ScaleScreenHelperFactory();

    public static ScaleScreenHelperFactory getInstance() {
        return INSTANCE;
    }

    /** A design size in pixels of the 750 px wide design, for this screen. */
    public int getWidthHeight(int designPx) {
        return Math.round(designPx * Resources.getSystem().getDisplayMetrics().widthPixels / DESIGN_WIDTH);
    }

    /** Layouts here are written in dp, which Android already scales: the group is used as it is. */
    public View loadViewGroup(ViewGroup viewGroup) {
        return viewGroup;
    }
}
