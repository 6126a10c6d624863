/*
 * Renders the single header row of the order-success list from the item it was given and the order
 * number.
 */
package com.lc.xgapp.recycler.view;

import android.content.Context;
import android.view.View;

import com.lc.xgapp.deleadapter.OneRowView;
import com.lc.xgapp.entity.IsBecomeModel;
import com.lc.xgapp.recycler.item.OrderSuccessTitleItem;

/**
 * The head of the order-success screen: the order is paid, the amount and the order number.
 */
public class OrderSuccessTitleView extends OneRowView<OrderSuccessTitleItem> {
    private final OrderSuccessTitleItem item;
    private final String out_trade_no;

    public OrderSuccessTitleView(IsBecomeModel model, String pay_order_type, String out_trade_no, Context context, OrderSuccessTitleItem item) {
        super(context);
        this.item = item;
        this.out_trade_no = out_trade_no;
    }

    @Override
    protected OrderSuccessTitleItem item() {
        return item;
    }

    @Override
    protected void bind(ViewHolder holder, OrderSuccessTitleItem item) {
        // The header has no picture, so the image is hidden; the title is fixed, and the price
        // puts a yuan sign before money, e.g. money "25.00" shows ¥25.00.
        holder.image.setVisibility(View.GONE);
        holder.title.setText("支付成功");
        holder.price.setText("¥" + item.money);
        holder.state.setText("订单号：" + out_trade_no);
    }
}
