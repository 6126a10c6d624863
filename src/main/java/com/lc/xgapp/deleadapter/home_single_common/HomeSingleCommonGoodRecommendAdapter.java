/*
 * Reuses HomeGoodRecommendAdapter unchanged for the single-shop home: the same titled sideways row
 * of goods, gone while the list is empty.
 */
package com.lc.xgapp.deleadapter.home_single_common;

import android.content.Context;

import com.lc.xgapp.deleadapter.home_multiple_new.HomeGoodRecommendAdapter;
import com.lc.xgapp.entity.GoodItem;

import java.util.List;

/**
 * The goods most liked.
 */
public class HomeSingleCommonGoodRecommendAdapter extends HomeGoodRecommendAdapter {

    public HomeSingleCommonGoodRecommendAdapter(Context context, List<GoodItem> list) {
        super(context, list);
    }
}
