/*
 * Shows one vlayout row holding a horizontal list of top/bottom tab cells with a scroll indicator
 * under it. Each bind builds a fresh grid adapter from the SalesItem's top and bottom lists,
 * resets the scroll position, the tracked offset and the indicator, then installs a scroll
 * listener that slides the indicator across its parent in proportion to how far the list has
 * scrolled. The indicator bar is shown only when the item's full list has more than eight entries.
 */
package com.lc.xgapp.deleadapter.home_single_clothing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.lc.xgapp.R;
import com.lc.xgapp.recycler.item.SalesItem;
import com.lc.xgapp.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class HomeSingleClothingTabAdapter extends DelegateAdapter.Adapter<HomeSingleClothingTabAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper helper;
    private SalesItem mItem;

    public HomeSingleClothingTabAdapter(Context context, SalesItem item) {
        mContext = context;
        mItem = item;
        helper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_clothing_tab_layout, parent, false)));
    }

    /**
     * Horizontal offset summed from onScrolled's dx values; it lives on the adapter, so with its
     * single row it belongs to that one holder and must be reset on every bind.
     */
    float endX = 0;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        HomeSingleClothingTabGridAdapter adapter = new HomeSingleClothingTabGridAdapter(mContext, mItem.list_top, mItem.list_bottom, mItem.in_state);
        holder.recyclerview.setAdapter(adapter);
        // Scroll, offset and indicator are reset to the start together, so the indicator matches
        // the list after a rebind.
        holder.recyclerview.scrollToPosition(0);
        endX = 0;
        holder.vIndicator.animate().translationX(0).start();
        // The listener of an earlier bind is removed, so a rebound holder fires one callback.
        holder.recyclerview.clearOnScrollListeners();
        holder.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The indicator's scroll span is the content width minus the screen width minus a
                // scaled 24 inset on each side; content 2000, screen 1080 and inset 24 give 2000 -
                // 1080 - 48 = 872.
                float range = holder.recyclerview.computeHorizontalScrollRange() - ScreenUtils.getScreenWidth(mContext) - 2 * ScaleScreenHelperFactory.getInstance().getWidthHeight(24);
                endX = endX + dx;
                if (endX > range) endX = range;
                if (endX < 0) endX = 0;
                // The clamped offset becomes a fraction of that span: 436 of 872 gives 0.5.
                float tRatio = endX / range;
                ViewGroup rl = (ViewGroup) holder.vIndicator.getParent();
                // The indicator travels from its parent's left edge until its right edge meets the
                // parent's; with parent 200 and indicator 50 that is 150, so a ratio of 0.5 puts
                // it at 75.
                int translationDistance = rl.getWidth() - holder.vIndicator.getWidth();
                holder.vIndicator.setTranslationX(translationDistance * tRatio);
            }
        });
        // The bar tests mItem.list, not the list_top and list_bottom that feed the grid.
        holder.fl_bar.setVisibility(mItem.list.size() > 8 ? View.VISIBLE : View.GONE);
        ChangeUtils.setViewColor(holder.vIndicator);
    }

    @Override
    public int getItemCount() {
        return 1;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.main_line)
        View vIndicator;
        @BindView(R.id.fl_bar)
        FrameLayout fl_bar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
