/*
 * Adds a single rush-section row to the vlayout DelegateAdapter, placed by one LinearLayoutHelper.
 * onCreateViewHolder inflates rush_grid_recycler_item_layout. The holder's constructor then has
 * Butter Knife fill six fields: two texts, a label image, two images and a HomeRushTimerView.
 * These views are found through the generated _ViewBinding class and exposed on the holder.
 */
package com.lc.xgapp.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.view.timer.HomeRushTimerView;

public class HomeRushGridAdapter extends DelegateAdapter.Adapter<HomeRushGridAdapter.RushGridViewHolder> {
    /**
     * Built once in the constructor and returned on each onCreateLayoutHelper call, so the section
     * keeps a single helper.
     */
    private final LinearLayoutHelper linearLayoutHelper;
    private Context mContext;


    public HomeRushGridAdapter(Context context) {
        this.mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public RushGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with parent but not attached; RecyclerView adds it when laying out.
        View view = LayoutInflater.from(mContext).inflate(R.layout.rush_grid_recycler_item_layout, parent, false);
        return  new  RushGridViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RushGridViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The section always holds one row.
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        // The fixed type 3 marks this row apart from the title row (13) and the tab rows (2).
        return 3;
    }

    class RushGridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rushview)
        HomeRushTimerView rushview;
        @BindView(R.id.iv_label)
        ImageView ivLabel;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.iv_one)
        ImageView ivOne;
        @BindView(R.id.iv_two)
        ImageView ivTwo;

        public RushGridViewHolder(@NonNull View itemView) {
            super(itemView);
            // Without this bind call, all six view fields would stay null.
            ButterKnife.bind(this, itemView);
        }
    }
}
