/*
 * Gives subclasses a one-column list of goods rows in which they only write bind. The base
 * inflates item_goods_row and looks up its image, title, price and state views once per row. On
 * each bind it hands bind the holder together with the entry at that position of wntjItem. For
 * subclasses, picture loads a file into the row's image through GlideLoader.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * A list of goods rows (item_goods_row): picture, title, price line and a line under it; each
 * kind of list says what its rows show.
 */
public abstract class GoodsRowView<E> extends DelegateAdapter.Adapter<GoodsRowView.ViewHolder> {
    protected final Context context;
    /**
     * Public and kept by reference. Each bind and getItemCount read it directly, so it must not be
     * null.
     */
    public List<E> wntjItem;

    public GoodsRowView(Context context, List<E> list) {
        this.context = context;
        this.wntjItem = list;
    }

    /** Fills the row of item: its picture, then the title, price and state lines. */
    protected abstract void bind(ViewHolder holder, E item);

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_goods_row, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Subclasses get only the entry, never the position. A bind that sets nothing leaves the
        // recycled row's earlier values in place.
        bind(holder, wntjItem.get(position));
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    /** Shows file in the row's picture. */
    protected void picture(ViewHolder holder, String file) {
        GlideLoader.getInstance().get(context, file, holder.image);
    }

    /**
     * Public and static with public fields, so subclasses can fill the views directly in bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView price;
        public final TextView state;

        /**
         * Looked up once per created row, so item_goods_row must hold all four goods_row_* ids.
         */
        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.goods_row_image);
            title = itemView.findViewById(R.id.goods_row_title);
            price = itemView.findViewById(R.id.goods_row_price);
            state = itemView.findViewById(R.id.goods_row_state);
        }
    }
}
