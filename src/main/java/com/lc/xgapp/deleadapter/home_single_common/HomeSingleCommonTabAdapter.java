/*
 * Draws one item that holds a sideways RecyclerView. On each bind its adapter is made fresh: a
 * HomeSingleCommonTabGridAdapter fed the item's list_top, list_bottom and in_state. The item is
 * kept by reference, so its lists are read again at every bind.
 */
package com.lc.xgapp.deleadapter.home_single_common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.recycler.item.SalesItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * The shop's navigation: one row of columns, a top over a bottom cell, that scroll sideways.
 */
public class HomeSingleCommonTabAdapter extends DelegateAdapter.Adapter<HomeSingleCommonTabAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Must be non-null, since binding reads three of its fields.
     */
    private final SalesItem mItem;

    public HomeSingleCommonTabAdapter(Context context, SalesItem item) {
        mContext = context;
        mItem = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated layout goes through loadViewGroup before the holder finds R.id.recyclerview
        // in it.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_clothing_tab_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.recyclerview.setAdapter(new HomeSingleCommonTabGridAdapter(mContext, mItem.list_top, mItem.list_bottom, mItem.in_state));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, 2.
        return 2;
    }

    @Override
    public int getItemCount() {
        // Always one item, even when both lists are empty.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerView recyclerview;

        ViewHolder(View itemView) {
            super(itemView);
            recyclerview = itemView.findViewById(R.id.recyclerview);
            // Set once per holder; each bind replaces only the adapter.
            recyclerview.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }
}
