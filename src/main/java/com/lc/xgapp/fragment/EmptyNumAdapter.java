/*
 * A vlayout section that always shows exactly one row, inflated from empty_layout and stacked by a
 * LinearLayoutHelper. onCreateViewHolder runs the inflated view group through
 * ScaleScreenHelperFactory before wrapping it, and the holder binds empty_layout with ButterKnife.
 * onBindViewHolder sets nothing, so the row always shows the same static layout.
 */
package com.lc.xgapp.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class EmptyNumAdapter extends DelegateAdapter.Adapter<EmptyNumAdapter.ViewHolder> {

    private Context context;
    private LinearLayoutHelper layoutHelper;
    private int index = 0;

    public EmptyNumAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public EmptyNumAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving it to RecyclerView to attach it.
        return new EmptyNumAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.empty_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull EmptyNumAdapter.ViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {
        // The count is fixed at one regardless of any data, so adding this section always adds a
        // single row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.empty_layout)
        LinearLayout empty_layout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }
}
