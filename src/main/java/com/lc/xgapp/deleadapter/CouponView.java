/*
 * Shows a flat list of coupon rows in a vlayout DelegateAdapter and picks each row's layout by
 * which of five item classes the row is. getItemViewType turns the row's class into an index into
 * TYPES, and onCreateViewHolder uses that same index into LAYOUTS. onBindViewHolder unwraps the
 * CouponItem each wrapper holds and fills the title, the price, the claim state and the points.
 * TYPES and LAYOUTS are parallel arrays, so their order has to match.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.recycler.item.CouponFiveItem;
import com.lc.xgapp.recycler.item.CouponFourItem;
import com.lc.xgapp.recycler.item.CouponItem;
import com.lc.xgapp.recycler.item.CouponOneItem;
import com.lc.xgapp.recycler.item.CouponSixItem;
import com.lc.xgapp.recycler.item.CouponTwoItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupon centre's rows, one layout per row type: claimable or claimed, not started, sold out,
 * exchangeable for points, none left.
 */
public class CouponView extends DelegateAdapter.Adapter<CouponView.ViewHolder> {
    /**
     * A class's position in this array is its view type: CouponOneItem is 0 and CouponSixItem is
     * 4.
     */
    private static final Class<?>[] TYPES = {CouponOneItem.class, CouponTwoItem.class, CouponFourItem.class,
            CouponFiveItem.class, CouponSixItem.class};
    /**
     * LAYOUTS[i] is the layout for rows of TYPES[i], so both arrays have to keep the same order
     * and length.
     */
    private static final int[] LAYOUTS = {R.layout.item_coupon_one, R.layout.item_coupon_two, R.layout.item_coupon_four,
            R.layout.item_coupon_five, R.layout.item_coupon_six};

    private final Context context;
    public final List<Item> list;

    public CouponView(Context context, List<Item> list) {
        this.context = context;
        // The list is copied, so later changes to the caller's list do not reach this adapter.
        this.list = new ArrayList<>(list);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // This is a linear search with isInstance, and the first matching class wins.
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].isInstance(list.get(position))) {
                return i;
            }
        }
        // A row of any other class fails here instead of getting the wrong layout.
        throw new IllegalArgumentException("no row for " + list.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(LAYOUTS[viewType], parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Item item = list.get(position);
        // The last branch casts without a check. Any row that reaches binding has already matched
        // one of the five classes in getItemViewType.
        CouponItem coupon = item instanceof CouponOneItem ? ((CouponOneItem) item).couponItem
                : item instanceof CouponTwoItem ? ((CouponTwoItem) item).couponItem
                : item instanceof CouponFourItem ? ((CouponFourItem) item).couponItem
                : item instanceof CouponFiveItem ? ((CouponFiveItem) item).couponItem
                : ((CouponSixItem) item).couponItem;
        holder.title.setText(coupon.title);
        // For price "10" and actual_price "99" this reads "¥10  满99可用".
        holder.price.setText("¥" + coupon.price + "  满" + coupon.actual_price + "可用");
        if (item instanceof CouponOneItem) {
            // Only the claimable row sets its state: state 1 shows the claimed text, and any other
            // value shows the claim text.
            holder.state.setText(coupon.state == 1 ? R.string.coupon_claimed : R.string.coupon_claim);
        }
        // findViewById returns null when the row's layout has no coupon_integral view, so only
        // layouts that have one show points.
        if (holder.integral != null) {
            holder.integral.setText(coupon.integral + "积分");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView price;
        final TextView state;
        final TextView integral;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.coupon_title);
            price = itemView.findViewById(R.id.coupon_price);
            state = itemView.findViewById(R.id.coupon_state);
            integral = itemView.findViewById(R.id.coupon_integral);
        }
    }
}
