package com.lc.xgapp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the app's screens; BaseActivity.initRecyclerview gives it its sections.
 */
public class MyRecyclerview extends RecyclerView {

    /**
     * There are constructors for both code and layout inflation, so it can be made either way.
     */
    public MyRecyclerview(Context context) {
        super(context);
    }

    public MyRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
