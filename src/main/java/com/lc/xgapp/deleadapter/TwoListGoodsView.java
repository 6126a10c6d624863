package com.lc.xgapp.deleadapter;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.entity.GoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods in two columns. It keeps its own copy of the goods it is given; more are added to goodsItem.
 */
public class TwoListGoodsView extends GoodRows {
    public List<GoodItem> goodsItem;

    public TwoListGoodsView(Context context, List<GoodItem> goodsItem) {
        super(context, R.layout.item_good_two);
        // A copy is taken, so later changes to the caller's list do not reach the grid. goodsItem
        // must be non-null, or the ArrayList constructor throws.
        this.goodsItem = new ArrayList<>(goodsItem);
    }

    @Override
    List<GoodItem> items() {
        return goodsItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper helper = new GridLayoutHelper(2);
        // Without auto-expand, a lone last item keeps half the width.
        helper.setAutoExpand(false);
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type keeps these cells apart from sections that return other types.
        return 21;
    }
}
