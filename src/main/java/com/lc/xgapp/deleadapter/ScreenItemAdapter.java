/*
 * Shows one filter group's choices in a grid whose layout helper the caller builds and passes in,
 * so columns and spacing are set outside. Selection lives in each MultipleView's isSelect flag; a
 * tap flips that flag in place and passes the whole list to OnScreenClick, which must notify the
 * adapter for the row to redraw, since the click itself does not rebind.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.entity.MultipleView;
import com.lc.xgapp.utils.ChangeUtils;

import java.util.List;

/**
 * A grid of choices of the filter drawer: a tap turns a choice on or off and hands the list on.
 */
public class ScreenItemAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the full list after each toggle, with every choice's current isSelect.
     */
    public interface OnScreenClick {
        void OnItemCLick(List<MultipleView> multipleViews);
    }

    private final Context context;
    private final List<MultipleView> multipleViews;
    private final GridLayoutHelper gridLayoutHelper;
    private final OnScreenClick onScreenClick;

    public ScreenItemAdapter(Context context, List<MultipleView> multipleViews, GridLayoutHelper gridLayoutHelper, OnScreenClick onScreenClick) {
        this.context = context;
        this.multipleViews = multipleViews;
        this.gridLayoutHelper = gridLayoutHelper;
        this.onScreenClick = onScreenClick;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return gridLayoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_screen_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MultipleView multipleView = multipleViews.get(position);
        TextView text = holder.itemView.findViewById(R.id.screen_item);
        text.setText(multipleView.name);
        text.setSelected(multipleView.isSelect);
        // Selected choices take their colour from ChangeUtils, the others the s20 colour; both are
        // set on every bind because views are reused.
        if (multipleView.isSelect) {
            ChangeUtils.setTextColor(text);
        } else {
            text.setTextColor(context.getResources().getColor(R.color.s20));
        }
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips before the callback, so the list handed on already holds the new
                // choice; tapping twice returns it to its first state.
                multipleView.isSelect = !multipleView.isSelect;
                onScreenClick.OnItemCLick(multipleViews);
            }
        });
    }

    @Override
    public int getItemCount() {
        return multipleViews.size();
    }
}
