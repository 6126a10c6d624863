package com.lc.xgapp.view.timer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The place of the timed sale's clock in a rush cell.
 */
public class HomeRushTimerView extends View {

    /**
     * There is no drawing of its own, and only the layout constructor exists.
     */
    public HomeRushTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
