/*
 * Shows four fixed cells in a two-column grid, one per goods list handed in, in the order limit,
 * new, big, word. A cell's position picks its title and description from two string arrays and its
 * goods from lists. Each cell shows up to the first two goods of its list, and a tap on a picture
 * opens that goods' detail.
 */
package com.lc.xgapp.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.activity.GoodDeatilsActivity;
import com.lc.xgapp.entity.GoodItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.Arrays;
import java.util.List;

/**
 * The rush block: four rush cells in two columns (limited time, new, big brands, word of mouth),
 * each with two of its goods; the limited-time cell has the sale's clock.
 */
public class HomeFragmentRushAdapter extends HomeRushGridAdapter {
    private final Context context;
    /**
     * Always four lists, one per cell, replaced whole by setRushItem; each must be non-null, since
     * binding reads its size.
     */
    private List<List<GoodItem>> lists;

    public HomeFragmentRushAdapter(Context context, List<GoodItem> limit, List<GoodItem> newList,
                                   List<GoodItem> bigList, List<GoodItem> wordList) {
        super(context);
        this.context = context;
        setRushItem(limit, newList, bigList, wordList);
    }

    /**
     * Returns the adapter itself so a caller can hand it on at once; the redraw then shows the new
     * lists.
     */
    public DelegateAdapter.Adapter setRushItem(List<GoodItem> limit, List<GoodItem> newList,
                                               List<GoodItem> bigList, List<GoodItem> wordList) {
        lists = Arrays.asList(limit, newList, bigList, wordList);
        notifyDataSetChanged();
        return this;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new GridLayoutHelper(2);
    }

    @Override
    public void onBindViewHolder(@NonNull RushGridViewHolder holder, int position) {
        // Both string arrays need at least four entries, one per position.
        holder.tvTitle.setText(context.getResources().getStringArray(R.array.home_rush_titles)[position]);
        holder.tvDes.setText(context.getResources().getStringArray(R.array.home_rush_des)[position]);
        holder.rushview.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        List<GoodItem> goods = lists.get(position);
        // A list with one goods leaves the second picture hidden; an empty list hides both.
        show(holder.ivOne, goods.size() > 0 ? goods.get(0) : null);
        show(holder.ivTwo, goods.size() > 1 ? goods.get(1) : null);
    }

    private void show(ImageView image, final GoodItem item) {
        // INVISIBLE rather than GONE keeps the picture's space, so cells with fewer goods keep the
        // same size.
        image.setVisibility(item == null ? View.INVISIBLE : View.VISIBLE);
        if (item != null) {
            GlideLoader.getInstance().get(context, item.thumb_img, image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, item.id);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }
}
