/*
 * Shows the order's single address row through OneRowView, reading the public address field at
 * each bind, so setting it and notifying refreshes the row.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.xgapp.conn.ExchangePost;
import com.lc.xgapp.entity.Address;

/**
 * The delivery address of an order, or the ask to add one; empty until address is loaded.
 */
public class OrderConfirmAddressAdapter extends OneRowView<ExchangePost.Info> {
    public ExchangePost.Info address;

    public OrderConfirmAddressAdapter(Context context, ExchangePost.Info address) {
        super(context);
        this.address = address;
    }

    @Override
    protected ExchangePost.Info item() {
        return address;
    }

    @Override
    protected void bind(ViewHolder holder, ExchangePost.Info item) {
        // The row's picture is hidden in every case, before the null checks.
        holder.image.setVisibility(View.GONE);
        if (item == null) {
            return;
        }
        Address address = item.address;
        // A loaded Info without an address asks the user to add one, and the second line is left
        // as it was.
        if (address == null) {
            holder.title.setText("请添加收货地址");
            return;
        }
        holder.title.setText(address.name + "  " + address.phone);
        holder.price.setText(address.province + address.city + address.area + address.street + address.address);
    }
}
