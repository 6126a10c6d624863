/*
 * Supplies a single-column list of goods cells to a vlayout DelegateAdapter. Each cell shows an
 * item's image, price and title, and a tap opens that item's detail screen. The constructor keeps
 * the caller's list without copying it, so getItemCount and onBindViewHolder read its current
 * contents. When the list holds seven or more items, its last entry is drawn as a look-more cell
 * that opens a search results screen instead.
 */
package com.lc.xgapp.deleadapter.home_single_fresh;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.activity.GoodDeatilsActivity;
import com.lc.xgapp.activity.SearchResultActivity;
import com.lc.xgapp.entity.GoodItem;
import com.lc.xgapp.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class RushViewDan extends DelegateAdapter.Adapter<RushViewDan.ViewHolder> {

    private Activity context;
    private LayoutHelper layoutHelper;
    private List<GoodItem> salesItem;

    public RushViewDan(Activity context, List<GoodItem> salesItem) {
        this.context = context;
        // LinearLayoutHelper stacks the cells one per row; onCreateLayoutHelper returns this same
        // instance each time.
        layoutHelper = new LinearLayoutHelper();
        this.salesItem = salesItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RushViewDan.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup, so item_good_k_dan needs a container at its
        // root. attachToRoot is false because RecyclerView adds the view itself, and the scale
        // helper's result becomes the holder's itemView.
        return new RushViewDan.ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context)
                        .inflate(R.layout.item_good_k_dan, parent, false)));
    }


    @Override
    public void onBindViewHolder(RushViewDan.ViewHolder holder, int position) {
        GoodItem rushItem = salesItem.get(position);
        // Example: with 7 items, position 6 becomes the look-more cell and positions 0 to 5 are
        // normal; with 6 items every position is normal.
        if (salesItem.size() >= 7) {
            // With 7 or more items the last cell becomes a "look more" entry
            if (position == salesItem.size() - 1) {
                holder.bg.setBackgroundColor(context.getResources().getColor(R.color.white));
                // The mipmap replaces the white color set just above as the background.
                holder.bg.setBackgroundResource(R.mipmap.look_more);
                holder.image.setVisibility(View.GONE);
                holder.price.setVisibility(View.GONE);
                holder.name.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures the last item, so the search is keyed to its id,
                        // with status 0 and an empty name.
                        context.startActivity(
                                new Intent(context, SearchResultActivity.class)
                                        .putExtra("status", 0)
                                        .putExtra("goods_classify_id", rushItem.id)
                                        .putExtra("goods_name", ""));


                    }
                });

            } else {
                GlideLoader.getInstance().get(context, rushItem.thumb_img, holder.image);
                holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + rushItem.shop_price, 0.8f));
                holder.name.setText(rushItem.title);
                // Resetting the white background and showing the three views again undoes a
                // look-more cell's state when RecyclerView reuses that holder for a normal
                // position.
                holder.bg.setBackgroundColor(context.getResources().getColor(R.color.white));

                holder.image.setVisibility(View.VISIBLE);
                holder.price.setVisibility(View.VISIBLE);
                holder.name.setVisibility(View.VISIBLE);
                // Each bind sets a new listener, which replaces the one left from the holder's
                // previous position.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                                context.startActivity(
                                        new Intent(context, GoodDeatilsActivity.class)
                                                .putExtra("integral_order_id", rushItem.id));
                    }
                });
            }
        } else {
            // Below seven items no cell is special, so every position binds like a normal cell.
            GlideLoader.getInstance().get(context, rushItem.thumb_img, holder.image);
            holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + rushItem.shop_price, 0.8f));
            holder.name.setText(rushItem.title);
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.image.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    context.startActivity(
                            new Intent(context, GoodDeatilsActivity.class)
                                    .putExtra("integral_order_id", rushItem.id));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The look-more cell is counted too, since it takes a real list entry.
        return salesItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all cells share one holder pool.
        return 15;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goodk_item_image)
        ImageView image;
        @BindView(R.id.goodk_item_price)
        TextView price;
        @BindView(R.id.goodk_item_name)
        TextView name;
        @BindView(R.id.goodk_item_bg)
        RelativeLayout bg;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through RushViewDan$ViewHolder_ViewBinding, which is
            // why the fields are package-private rather than private.
            ButterKnife.bind(this, itemView);
        }
    }
}
