/*
 * Gives each home section the same item: a title over a LinearLayout of cells. A subclass only
 * fills bind, calling cell for plain pictures or goods for a titled row of goods cells.
 * onBindViewHolder hides the title and clears old cells before each bind, so a section shows only
 * what its bind adds. The list is kept by reference and swapped by setData, and whether it is
 * empty alone decides whether the section shows.
 */
package com.lc.xgapp.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.activity.GoodDeatilsActivity;
import com.lc.xgapp.entity.GoodItem;
import com.lc.xgapp.utils.Utils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * A home section of rows, each a title over pictures side by side that scroll sideways; one row
 * unless the section says otherwise, none while its list is empty.
 */
public abstract class HomeStrip<T> extends DelegateAdapter.Adapter<HomeStrip.Holder> {
    protected final Context context;
    /**
     * Must never be null, since getItemCount reads it on every layout.
     */
    protected List<T> list;

    protected HomeStrip(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Takes the list as given, without a copy; an empty list drops the section's item after the
     * redraw.
     */
    public void setData(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /** Fills the row at position: its title and cells. */
    protected abstract void bind(Holder holder, int position);

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_strip, parent, false);
        return new Holder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Holders are reused, and without this reset a rebind would append a second set of cells
        // after the old ones and could leave an old title showing.
        holder.title.setVisibility(View.GONE);
        holder.cells.removeAllViews();
        bind(holder, position);
    }

    @Override
    public int getItemCount() {
        // Only 0 or 1, so bind always gets position 0 unless a subclass overrides this.
        return list.isEmpty() ? 0 : 1;
    }

    /** Adds a picture of width x height dp (0 width: the screen's) with text under it, if any. */
    protected View cell(Holder holder, String img, String text, int width, int height) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        // Width 0 takes the screen width in pixels as it is; any other width goes through dp2px,
        // as the height does.
        int w = width == 0 ? context.getResources().getDisplayMetrics().widthPixels : Utils.dp2px(context, width);
        ImageView image = new ImageView(context);
        image.setBackgroundResource(R.color.gray_bg);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new LinearLayout.LayoutParams(w, Utils.dp2px(context, height)));
        GlideLoader.getInstance().get(context, img, image);
        if (text != null) {
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setMaxLines(3);
            // The text takes the picture's width, so it wraps at the picture's edge and stops at
            // three lines.
            cell.addView(textView, new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        holder.cells.addView(cell);
        // Returned so a caller can add a tap or reach the picture, which is its first child.
        return cell;
    }

    /** Cells of goods with title and price under a title; a tap opens the goods' detail. */
    void goods(Holder holder, String title, List<GoodItem> goods) {
        holder.title.setText(title);
        holder.title.setVisibility(View.VISIBLE);
        for (final GoodItem item : goods) {
            // For title "Tea" and shop_price 12.5 the label is "Tea\n¥12.5": the name on one line
            // and the price on the next, under a 100 by 100 dp picture.
            cell(holder, item.thumb_img, item.title + "\n¥" + item.shop_price, 100, 100)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GoodDeatilsActivity.StartActivity(context, item.id);
                        }
                    });
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final LinearLayout cells;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.home_strip_title);
            cells = itemView.findViewById(R.id.home_strip_cells);
        }
    }
}
