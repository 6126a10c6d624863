/*
 * Binds each group-buy order to the shared goods row of GoodsRowView: picture, title, group price
 * with group size, and status text.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;

import com.lc.xgapp.R;
import com.lc.xgapp.recycler.item.CollageOrderItem;

import java.util.List;

/**
 * The member's group-buy orders: group price and size, and how the group stands.
 */
public class CollageOrderView extends GoodsRowView<CollageOrderItem> {

    public CollageOrderView(Context context, List<CollageOrderItem> list) {
        super(context, list);
    }

    @Override
    protected void bind(ViewHolder holder, CollageOrderItem item) {
        picture(holder, item.file);
        holder.title.setText(item.title);
        // For group_price "59.9" and group_num 3 this line reads "¥59.9  3人团".
        holder.price.setText("¥" + item.group_price + "  " + item.group_num + "人团");
        // status is used directly as an index, so it has to lie within R.array.collage_status.
        holder.state.setText(context.getResources().getStringArray(R.array.collage_status)[item.status]);
    }
}
