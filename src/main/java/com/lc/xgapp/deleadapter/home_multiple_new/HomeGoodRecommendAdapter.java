/*
 * Shows every goods in the list as tappable cells in one sideways row under the home_popularity
 * title, and nothing while the list is empty.
 */
package com.lc.xgapp.deleadapter.home_multiple_new;

import android.content.Context;

import com.lc.xgapp.R;
import com.lc.xgapp.entity.GoodItem;

import java.util.List;

/**
 * The goods most liked.
 */
public class HomeGoodRecommendAdapter extends HomeStrip<GoodItem> {

    public HomeGoodRecommendAdapter(Context context, List<GoodItem> list) {
        super(context, list);
    }

    @Override
    protected void bind(Holder holder, int position) {
        goods(holder, context.getString(R.string.home_popularity), list);
    }
}
