package com.lc.xgapp.deleadapter;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.entity.GoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods in one column. It keeps its own copy of the goods it is given; more are added to goodItems.
 */
public class GoodView extends GoodRows {
    public List<GoodItem> goodItems;

    public GoodView(Context context, List<GoodItem> goodItems) {
        super(context, R.layout.item_good_single);
        // This is a copy, so later changes to the caller's list do not show here. Add to goodItems
        // instead.
        this.goodItems = new ArrayList<>(goodItems);
    }

    @Override
    List<GoodItem> items() {
        return goodItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Every one-column row has type 20.
        return 20;
    }
}
