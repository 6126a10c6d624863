/*
 * Fills a horizontal row with equal-width text tabs and turns a tap on tab n into one of six
 * numbered callback methods. initTab rebuilds the row and selects the first tab at once, so
 * onClick1 fires on each initTab when a callback is already set, and a callback set afterwards
 * misses that first call.
 */
package com.lc.xgapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lc.xgapp.R;
import com.lc.xgapp.utils.ChangeUtils;

import java.util.List;

/**
 * A row of up to six tabs; tapping tab n selects it and calls onClick(n+1) of the callback.
 */
public class OrderFiveTabBar extends LinearLayout {
    private OnOrderFunctionCallBack callBack;

    public OrderFiveTabBar(Context context) {
        this(context, null);
    }

    public OrderFiveTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack callBack) {
        this.callBack = callBack;
    }

    /** Shows the tabs titles[0..last] and selects the first, which calls onClick1. */
    public void initTab(List<String> titles, int last) {
        removeAllViews();
        // Inclusive bound: last 3 makes four tabs from titles 0 to 3, so last must be below
        // titles.size().
        for (int i = 0; i <= last; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            // Width 0 and weight 1 give every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(0);
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == index);
            // Every tab is reset to R.color.s20 first, then only the chosen one is passed to
            // ChangeUtils.setTextColor.
            tab.setTextColor(ContextCompat.getColor(getContext(), R.color.s20));
        }
        ChangeUtils.setTextColor((TextView) getChildAt(index));
        // The selection is still shown without a callback; only the report is skipped.
        if (callBack == null) {
            return;
        }
        switch (index) {
            case 0:
                callBack.onClick1();
                break;
            case 1:
                callBack.onClick2();
                break;
            case 2:
                callBack.onClick3();
                break;
            case 3:
                callBack.onClick4();
                break;
            case 4:
                callBack.onClick5();
                break;
            // Index 5 and any higher index all go to onClick6.
            default:
                callBack.onClick6();
                break;
        }
    }

    public interface OnOrderFunctionCallBack {
        void onClick1();

        void onClick2();

        void onClick3();

        void onClick4();

        void onClick5();

        void onClick6();
    }
}
