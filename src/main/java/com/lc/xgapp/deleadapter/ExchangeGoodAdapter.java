/*
 * Fills one goods row from currentInfo, the field item() returns, so replacing currentInfo changes
 * what the next bind shows.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;

import com.lc.xgapp.conn.ExchangePost;

/**
 * The points goods being exchanged: picture, title and points; empty until currentInfo is loaded.
 */
public class ExchangeGoodAdapter extends OneRowView<ExchangePost.Info> {
    public ExchangePost.Info currentInfo;

    public ExchangeGoodAdapter(Context context, ExchangePost.Info currentInfo) {
        super(context);
        this.currentInfo = currentInfo;
    }

    @Override
    protected ExchangePost.Info item() {
        return currentInfo;
    }

    @Override
    protected void bind(ViewHolder holder, ExchangePost.Info item) {
        // With no info yet, the row is left as it was.
        if (item == null) {
            return;
        }
        picture(holder, item.file);
        holder.title.setText(item.title);
        // This line shows points, not money: integral 100 shows as "100积分". The quantity line is
        // fixed at ×1.
        holder.price.setText(item.integral + "积分");
        holder.state.setText("×1");
    }
}
