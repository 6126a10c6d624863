/*
 * Builds the mine screen's orders card as one vlayout section: a grid of order-status entries fed
 * from info.data.orderStat, plus an all-orders entry. Every tap, whether from the grid or the
 * all-orders entry, ends in the single OnCustomListen the caller supplies, and that listener does
 * the navigation.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.entity.MineModle;
import com.lc.xgapp.listener.OnCustomListen;
import com.lc.xgapp.view.CostomGridview;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MineOrderAdapter extends DelegateAdapter.Adapter<MineOrderAdapter.ViewHolder> {

    private Context activity;
    public int state;
    public MineModle info;
    private LayoutHelper layoutHelper;
    private OnCustomListen onCustomListen;
    /**
     * Holds the grid adapter from the latest bind; each bind replaces it.
     */
    private MineOrderTypeAdapter mineOrderTypeAdapter;


    public MineOrderAdapter(Context activity, int state, MineModle info, OnCustomListen onCustomListen) {
        this.activity = activity;
        this.state = state;
        this.info = info;
        this.onCustomListen = onCustomListen;
        this.layoutHelper = new LinearLayoutHelper();
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.my_order_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Every bind builds a new MineOrderTypeAdapter from the current orderStat, so rebinding
        // after the model changes refreshes the grid.
        holder.mine_order_cg.setAdapter(mineOrderTypeAdapter = new MineOrderTypeAdapter(activity, new MineOrderTypeClickListen(), info.data.orderStat));
        holder.order_click_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the card's position, the fixed label "全部订单" and an empty object to the
                // caller's listener.
                onCustomListen.setListen(position, "全部订单", "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card, so the reported position is always 0.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mine_order_cg)
        CostomGridview mine_order_cg;
        @BindView(R.id.order_click_all)
        LinearLayout order_click_all;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    //订单
    private class MineOrderTypeClickListen implements OnCustomListen {
        @Override
        public void setListen(int position, String name, Object object) {
            // Grid taps are forwarded unchanged, so the caller tells them apart from the
            // all-orders tap only by the name and object passed.
            onCustomListen.setListen(position, name, object);
        }
    }
}
