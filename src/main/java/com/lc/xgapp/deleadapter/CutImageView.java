/*
 * Shows a single picture row above the bargain goods in a vlayout DelegateAdapter. The image
 * address comes from the CutImageItem given at construction, and GlideLoader loads it into the
 * row's ImageView on each bind.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.recycler.item.CutImageItem;
import com.zcx.helper.glide.GlideLoader;

/**
 * The picture above the bargain goods.
 */
public class CutImageView extends DelegateAdapter.Adapter<CutImageView.ViewHolder> {
    private final Context context;
    /**
     * The item is held, not copied, so a change to its file shows on the next bind.
     */
    private final CutImageItem item;

    public CutImageView(Context context, CutImageItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cut_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The ImageView is looked up on every bind because this ViewHolder keeps no fields.
        GlideLoader.getInstance().get(context, item.file, (ImageView) holder.itemView.findViewById(R.id.cut_image));
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, even when item.file is empty.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
