/*
 * Feeds a plain AdapterView (a BaseAdapter, not a vlayout section) with order-state cells, reusing
 * MyXzsAdapter.CellHolder so these cells look like the assistant grid's. Each getView call builds
 * a cell, binds title, picture and count, and wires a click that reports the position, the tag and
 * the cell's data to onCustomListen.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lc.xgapp.entity.MineModle;
import com.lc.xgapp.listener.OnCustomListen;

import java.util.List;

/**
 * The order state cells of the personal centre (title, picture, count); a tap hands the cell's
 * OrderStatData on as "订单选择".
 */
public class MineOrderTypeAdapter extends BaseAdapter {
    private Context context;
    private OnCustomListen onCustomListen;
    private List<MineModle.OrderStatData> list;

    public MineOrderTypeAdapter(Context context, OnCustomListen onCustomListen, List<MineModle.OrderStatData> list) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MineModle.OrderStatData data = list.get(position);
        // A new cell is built on every call and convertView is not used; the count badge shows
        // only when number is above 0.
        MyXzsAdapter.CellHolder holder = new MyXzsAdapter.CellHolder(context, parent);
        holder.bind(data.title, data.file, data.number);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomListen.setListen(position, "订单选择", data);
            }
        });
        return holder.itemView;
    }
}
