package com.lc.xgapp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list at the root of a home page, holding its sections.
 */
public class RootRecyclerView extends RecyclerView {

    /**
     * This is the only constructor, so the list is made from layout XML only.
     */
    public RootRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
