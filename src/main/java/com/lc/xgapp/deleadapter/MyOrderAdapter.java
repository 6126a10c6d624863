/*
 * Supplies GoodsRowView with orders and fills each row's picture, title, price and state label
 * from one Order.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.xgapp.entity.OrderListBean;

import java.util.List;

/**
 * The member's orders of a status tab: goods, amount and the order's state.
 */
public class MyOrderAdapter extends GoodsRowView<OrderListBean.Order> {
    public List<OrderListBean.Order> orderList;

    public MyOrderAdapter(Context context, List<OrderListBean.Order> list, RecyclerView.RecycledViewPool pool, String status) {
        super(context, list);
        // orderList points at the very list passed to the superclass; pool and status are accepted
        // but not kept.
        orderList = list;
    }

    @Override
    protected void bind(ViewHolder holder, OrderListBean.Order item) {
        picture(holder, item.file);
        holder.title.setText(item.title);
        // The price is prefixed with the yuan sign and shown as is, so a price of 12.5 reads
        // ¥12.5.
        holder.price.setText("¥" + item.price);
        holder.state.setText(item.status_title);
    }
}
