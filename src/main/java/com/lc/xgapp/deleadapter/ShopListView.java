/*
 * Lists shops as a single-column vlayout section in which each row shows logo, name, sales count
 * and distance, and a tap starts NewShopActivity for that shop. Counting and binding both go
 * through rows(), so a subclass can supply a list of its own in place of wntjItem and keep the
 * same rows and click.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.lc.xgapp.activity.NewShopActivity;
import com.lc.xgapp.entity.BrankListBean;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Shops in one column: logo, name, sales and distance; a tap opens the shop. More pages are added
 * to wntjItem.
 */
public class ShopListView extends DelegateAdapter.Adapter<ShopListView.ViewHolder> {
    private final Context context;
    /**
     * Read only through rows(); a subclass that overrides rows() may pass null here, as
     * SearchShopAdapter does.
     */
    public List<BrankListBean.DataBean> wntjItem;

    public ShopListView(Context context, List<BrankListBean.DataBean> wntjItem) {
        this.context = context;
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BrankListBean.DataBean shop = rows().get(position);
        // The logo is loaded with no fallback image given.
        GlideLoader.getInstance().get(context, shop.logo, holder.logo);
        holder.title.setText(shop.title);
        holder.sales.setText("销量" + shop.sales_volume);
        // An empty or null distance leaves the field blank; otherwise the unit is appended, so
        // "1.2" shows as 1.2km.
        holder.distance.setText(TextUtils.isEmpty(shop.distance) ? "" : shop.distance + "km");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop id is sent under the key integral_order_id, together with status 1.
                context.startActivity(new Intent(context, NewShopActivity.class)
                        .putExtra("integral_order_id", shop.shop_id)
                        .putExtra("status", 1));
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    /** The shops shown. */
    protected List<BrankListBean.DataBean> rows() {
        // Returns the field itself, so appending to wntjItem and notifying shows the new shops.
        return wntjItem;
    }

    @Override
    public int getItemViewType(int position) {
        // Every shop row reports view type 22, in this class and its subclasses alike.
        return 22;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView title;
        final TextView sales;
        final TextView distance;

        ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.shop_logo);
            title = itemView.findViewById(R.id.shop_title);
            sales = itemView.findViewById(R.id.shop_sales);
            distance = itemView.findViewById(R.id.shop_distance);
        }
    }
}
