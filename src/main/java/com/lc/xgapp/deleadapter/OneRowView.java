package com.lc.xgapp.deleadapter;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A section of one row (item_goods_row) showing item(), which may be set later: the row stays, so
 * notifying the whole list shows the new item.
 */
public abstract class OneRowView<E> extends GoodsRowView<E> {

    public OneRowView(Context context) {
        // No list is passed up; the single row is driven by item() and getItemCount instead.
        super(context, null);
    }

    /** What the row shows now; null until it is loaded. */
    protected abstract E item();

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // item() may still be null here, so bind must accept null.
        bind(holder, item());
    }
}
