package com.lc.xgapp.deleadapter;

import android.content.Context;

import com.lc.xgapp.recycler.item.CollageShopItem;

import java.util.List;

/**
 * The group-buy goods: group price and size, and the price of buying alone.
 */
public class CollageShopView extends GoodsRowView<CollageShopItem> {

    public CollageShopView(Context context, List<CollageShopItem> list) {
        super(context, list);
    }

    @Override
    protected void bind(ViewHolder holder, CollageShopItem item) {
        picture(holder, item.file);
        holder.title.setText(item.title);
        // For example, "¥9.9  3人团". The single-buy price goes in the state line.
        holder.price.setText("¥" + item.group_price + "  " + item.group_num + "人团");
        // For example, "单买价¥19.9".
        holder.state.setText("单买价¥" + item.price);
    }
}
