package com.lc.xgapp.deleadapter.home_single_common;

import android.content.Context;

import com.lc.xgapp.deleadapter.home_multiple_new.HomeRecommendTitleAdapter;

/**
 * The heading over the goods "recommended for you".
 */
public class HomeSingleCommonGuessTitleAdapter extends HomeRecommendTitleAdapter {

    /**
     * As HomeRecommendTitleAdapter, as a section of the single-shop home.
     */
    public HomeSingleCommonGuessTitleAdapter(Context context) {
        super(context);
    }
}
