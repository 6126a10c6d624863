/*
 * Reuses HomeRecommendAdapter unchanged for the single-shop home, so its goods are swapped through
 * the same in-place setData.
 */
package com.lc.xgapp.deleadapter.home_single_common;

import android.content.Context;

import com.lc.xgapp.deleadapter.home_multiple_new.HomeRecommendAdapter;
import com.lc.xgapp.entity.GoodItem;

import java.util.List;

/**
 * The goods "recommended for you", in two columns.
 */
public class HomeSingleCommonGuessAdapter extends HomeRecommendAdapter {

    public HomeSingleCommonGuessAdapter(Context context, List<GoodItem> goodItems) {
        super(context, goodItems);
    }
}
