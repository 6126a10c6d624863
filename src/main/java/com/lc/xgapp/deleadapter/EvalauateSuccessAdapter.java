/*
 * Shows each order of wntjItem as an item_evaluate_order row inside a vlayout DelegateAdapter,
 * with a LinearLayoutHelper stacking the rows in one column. Binding formats the order number
 * through the order_number string resource and copies the creation time. It then hands the row's
 * nested pictures RecyclerView to PictureAdapter.show together with the viewPool given at
 * construction, so every row's picture list draws from that one pool.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.entity.EvaluateSuccessList;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * The orders waiting for a review, one row each: number, time and the pictures of its goods.
 */
public class EvalauateSuccessAdapter extends DelegateAdapter.Adapter<EvalauateSuccessAdapter.ViewHolder> {
    private Context context;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Kept by reference, not copied, so later changes to this list show up once the adapter is
     * notified. getItemCount reads its size, so it must not be null.
     */
    public List<EvaluateSuccessList.Order> wntjItem;

    public EvalauateSuccessAdapter(Context context, List<EvaluateSuccessList.Order> wntjItem, RecyclerView.RecycledViewPool viewPool) {
        this.context = context;
        this.wntjItem = wntjItem;
        this.viewPool = viewPool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup for loadViewGroup, so item_evaluate_order must
        // have a ViewGroup root.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_evaluate_order, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EvaluateSuccessList.Order order = wntjItem.get(position);
        holder.number.setText(context.getString(R.string.order_number, order.order_number));
        holder.time.setText(order.create_time);
        PictureAdapter.show(holder.pictures, order.pictures, viewPool);
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView time;
        final RecyclerView pictures;

        ViewHolder(View view) {
            super(view);
            number = view.findViewById(R.id.order_number);
            time = view.findViewById(R.id.order_time);
            pictures = view.findViewById(R.id.order_pictures);
        }
    }
}
