package com.lc.xgapp.deleadapter;

import android.content.Context;

import com.lc.xgapp.recycler.item.CutShopItem;

import java.util.List;

/**
 * The bargain goods: the lowest price they can be cut to, and their price.
 */
public class CutShopView extends GoodsRowView<CutShopItem> {

    public CutShopView(Context context, List<CutShopItem> list) {
        super(context, list);
    }

    @Override
    protected void bind(ViewHolder holder, CutShopItem item) {
        picture(holder, item.file);
        holder.title.setText(item.title);
        // For example, "最低¥1".
        holder.price.setText("最低¥" + item.floor_price);
        holder.state.setText("原价¥" + item.price);
    }
}
