/*
 * Supplies the single header row of a vlayout list: it inflates evaluate_title_layout and fills
 * its evaluate_header text from the evaluate_wait string resource, with info.result.total as the
 * argument.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.entity.EvaluateSuccessList;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * The head of the review record: how many orders still wait for a review.
 */
public class EvalauateSuccessTitleAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private EvaluateSuccessList info;

    public EvalauateSuccessTitleAdapter(Context context, EvaluateSuccessList info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row; the
        // header has no fields to cache.
        return new RecyclerView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.evaluate_title_layout, parent, false))) {
        };
    }

    /**
     * The header view is looked up on each bind, and the total is read straight from info and
     * info.result, so both must be set by then.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.evaluate_header)).setText(context.getString(R.string.evaluate_wait, info.result.total));
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the total, zero included.
        return 1;
    }
}
