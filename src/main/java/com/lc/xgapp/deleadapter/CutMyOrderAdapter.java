package com.lc.xgapp.deleadapter;

import android.content.Context;

import com.lc.xgapp.R;
import com.lc.xgapp.recycler.item.CutOrderItem;

import java.util.List;

/**
 * The member's bargains: the price cut to so far, and how the bargain stands.
 */
public class CutMyOrderAdapter extends GoodsRowView<CutOrderItem> {

    public CutMyOrderAdapter(Context context, List<CutOrderItem> list) {
        super(context, list);
    }

    @Override
    protected void bind(ViewHolder holder, CutOrderItem item) {
        picture(holder, item.file);
        holder.title.setText(item.title);
        // For example, "已砍至¥50  原价¥99".
        holder.price.setText("已砍至¥" + item.cut_price + "  原价¥" + item.price);
        // status must be a valid index into R.array.cut_status; otherwise this throws
        // ArrayIndexOutOfBoundsException.
        holder.state.setText(context.getResources().getStringArray(R.array.cut_status)[item.status]);
    }
}
