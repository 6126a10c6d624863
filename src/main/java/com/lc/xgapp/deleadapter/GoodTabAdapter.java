/*
 * A plain RecyclerView adapter for GoodTabItem.Good entries. Each entry is bound to an
 * item_good_tab row with its thumbnail from GlideLoader, its title, and a ¥-prefixed price, so
 * price 9.9 shows as ¥9.9.
 */
package com.lc.xgapp.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.xgapp.R;
import com.lc.xgapp.activity.GoodDeatilsActivity;
import com.lc.xgapp.recycler.item.GoodTabItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * The goods grid of GoodTabView: picture, title and price; a tap opens the goods.
 */
public class GoodTabAdapter extends RecyclerView.Adapter<GoodTabAdapter.ViewHolder> {
    private final Activity activity;
    /**
     * Held by reference and visible to the package. The adapter reads it live, so changes need a
     * notify call to appear.
     */
    List<GoodTabItem.Good> list;

    public GoodTabAdapter(Activity activity, List<GoodTabItem.Good> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_good_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GoodTabItem.Good good = list.get(position);
        GlideLoader.getInstance().get(activity, good.thumb_img, holder.image);
        holder.title.setText(good.title);
        holder.price.setText("¥" + good.price);
        // Set on every bind, so a recycled row opens the goods it currently shows, passed by
        // goods_id to GoodDeatilsActivity.StartActivity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(activity, good.goods_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView price;

        /**
         * The three views are looked up once, when the row is created, and each bind only writes
         * to them.
         */
        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.good_tab_image);
            title = itemView.findViewById(R.id.good_tab_title);
            price = itemView.findViewById(R.id.good_tab_price);
        }
    }
}
