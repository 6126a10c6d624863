/*
 * Adds a way to swap the goods that TwoListGoodsView shows.
 */
package com.lc.xgapp.deleadapter.home_multiple_new;

import android.content.Context;

import com.lc.xgapp.deleadapter.TwoListGoodsView;
import com.lc.xgapp.entity.GoodItem;

import java.util.List;

/**
 * The goods "recommended for you", in two columns.
 */
public class HomeRecommendAdapter extends TwoListGoodsView {

    public HomeRecommendAdapter(Context context, List<GoodItem> goodsItem) {
        super(context, goodsItem);
    }

    /**
     * Refills goodsItem in place; it is cleared first, so passing that same list would leave it
     * empty.
     */
    public void setData(List<GoodItem> goods) {
        goodsItem.clear();
        goodsItem.addAll(goods);
        notifyDataSetChanged();
    }
}
