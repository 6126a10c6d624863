/*
 * Supplies one fixed title row to a vlayout DelegateAdapter, placed by a single
 * LinearLayoutHelper. onCreateViewHolder inflates item_recommend_for_u_title_layout, and the
 * holder's constructor has Butter Knife fill its three views. Binding takes no data and only
 * passes each of those views to ChangeUtils.setViewBackground.
 */
package com.lc.xgapp.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.utils.ChangeUtils;

public class HomeRecommendTitleAdapter extends DelegateAdapter.Adapter<HomeRecommendTitleAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Created once in the constructor, so onCreateLayoutHelper hands the same helper back on every
     * call.
     */
    private final LinearLayoutHelper linearLayoutHelper;

    public HomeRecommendTitleAdapter(Context context) {
        linearLayoutHelper = new LinearLayoutHelper();
        this.mContext = context;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public HomeRecommendTitleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_for_u_title_layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeRecommendTitleAdapter.ViewHolder holder, int position) {
        ChangeUtils.setViewBackground(holder.view0);
        ChangeUtils.setViewBackground(holder.view1);
        ChangeUtils.setViewBackground(holder.view2);
    }

    @Override
    public int getItemCount() {
        // The row count is always 1, so onBindViewHolder only ever sees position 0.
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Returns the fixed type 13. The other adapters here return 3 and 2, so their rows never
        // share a type with this one.
        return 13;
    }

    class ViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.view0)
        View view0;
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.view2)
        View view2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills view0 to view2 through the matching _ViewBinding class. The fields are null
            // until this call has run.
            ButterKnife.bind(this, itemView);
        }
    }
}
