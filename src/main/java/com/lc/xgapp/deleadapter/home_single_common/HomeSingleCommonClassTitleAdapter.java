/*
 * Shows one fixed heading, the home_single_class string, as the strip's title with no cells below
 * it.
 */
package com.lc.xgapp.deleadapter.home_single_common;

import android.content.Context;
import android.view.View;

import com.lc.xgapp.R;
import com.lc.xgapp.deleadapter.home_multiple_new.HomeStrip;

import java.util.Collections;

/**
 * The heading over the goods classes.
 */
public class HomeSingleCommonClassTitleAdapter extends HomeStrip<String> {

    public HomeSingleCommonClassTitleAdapter(Context context) {
        super(context, Collections.singletonList(context.getString(R.string.home_single_class)));
    }

    @Override
    protected void bind(Holder holder, int position) {
        // The constructor's list holds just that one string, so the item shows unless setData
        // replaces it.
        holder.title.setText(list.get(0));
        holder.title.setVisibility(View.VISIBLE);
    }
}
