/*
 * Supplies one fixed season-title row to a vlayout DelegateAdapter: a single linearly laid-out
 * item inflated from the season title layout and scaled by the screen helper, with no per-position
 * data to bind.
 */
package com.lc.xgapp.deleadapter.home_single_clothing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class HomeSingleClothingSeasonTitle extends DelegateAdapter.Adapter<HomeSingleClothingSeasonTitle.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper helper;

    public HomeSingleClothingSeasonTitle(Context context) {
        mContext = context;
        helper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        // The constant view type 8 keeps this row's holders in a pool apart from the types 2 and 3
        // used by the tab adapters in this package.
        return 8;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated root goes through loadViewGroup so its sizes are scaled before the holder
        // wraps it.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.home_single_clothing_season_title_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always exactly one row; the title carries no data, which is why onBindViewHolder sets
        // nothing.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener((view) -> {

            });
        }
    }

}
