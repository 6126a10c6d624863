/*
 * Shows every goods in the list as tappable cells in one sideways row under the home_limit title,
 * and nothing while the list is empty.
 */
package com.lc.xgapp.deleadapter.home_multiple_new;

import android.content.Context;

import com.lc.xgapp.R;
import com.lc.xgapp.entity.GoodItem;

import java.util.List;

/**
 * The goods on sale for a limited time.
 */
public class HomeLimitBuyAdapter extends HomeStrip<GoodItem> {

    public HomeLimitBuyAdapter(Context context, List<GoodItem> list) {
        super(context, list);
    }

    @Override
    protected void bind(Holder holder, int position) {
        goods(holder, context.getString(R.string.home_limit), list);
    }
}
