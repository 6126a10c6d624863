/*
 * Lays out the member's reviews as a single-column vlayout section over the wntjItem list, which
 * is public so the owner can replace or extend it before notifying. Each row nests a horizontal
 * RecyclerView of pictures filled through PictureAdapter.show, and all rows pass the same
 * RecycledViewPool, so picture views move between rows instead of being inflated for each row.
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
import com.lc.xgapp.entity.MyEvaluateInfo;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * The member's reviews, one row each: goods, text, time and pictures.
 */
public class MyEvalauateAdapter extends DelegateAdapter.Adapter<MyEvalauateAdapter.ViewHolder> {
    private Context context;
    /**
     * Pool handed to every nested picture list; PictureAdapter gives its views a view type of
     * their own, so they stay apart from any other views kept in this pool.
     */
    private RecyclerView.RecycledViewPool viewPool;
    public List<MyEvaluateInfo.Evaluate> wntjItem;

    public MyEvalauateAdapter(Context context, List<MyEvaluateInfo.Evaluate> wntjItem, RecyclerView.RecycledViewPool viewPool) {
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
        // The inflated row is passed through the screen-scale helper before the holder looks up
        // its views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_my_evaluate, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyEvaluateInfo.Evaluate evaluate = wntjItem.get(position);
        holder.title.setText(evaluate.title);
        holder.content.setText(evaluate.content);
        holder.time.setText(evaluate.create_time);
        PictureAdapter.show(holder.pictures, evaluate.pictures, viewPool);
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final TextView time;
        final RecyclerView pictures;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.evaluate_title);
            content = view.findViewById(R.id.evaluate_content);
            time = view.findViewById(R.id.evaluate_time);
            pictures = view.findViewById(R.id.evaluate_pictures);
        }
    }
}
