/*
 * Joins all headlines into the home_hot string and shows it as the strip's title, with no cells;
 * with no headlines the whole item is dropped.
 */
package com.lc.xgapp.deleadapter.home_single_common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lc.xgapp.R;
import com.lc.xgapp.deleadapter.home_multiple_new.HomeStrip;

import java.util.List;

/**
 * The shop's headlines in one line.
 */
public class HomeSingleCommonHeadlineAdapter extends HomeStrip<String> {

    public HomeSingleCommonHeadlineAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected void bind(Holder holder, int position) {
        // Headlines "A" and "B" become "A  |  B" inside that string.
        holder.title.setText(context.getString(R.string.home_hot, TextUtils.join("  |  ", list)));
        holder.title.setVisibility(View.VISIBLE);
    }
}
