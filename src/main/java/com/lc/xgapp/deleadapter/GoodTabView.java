/*
 * Shows one vlayout row on a goods detail screen: a three-column grid that switches between the
 * item's recommended goods and its ranking list. onBindViewHolder builds the grid adapter over the
 * recommend list, wires both tab buttons and the "look more" row, and resets type to 0. The
 * ranking tab's inline listener and ShopTabClickListener then swap the adapter's list, restyle the
 * tabs through setTab and flip type. type and goodTabAdapter are the state these listeners share,
 * and the "look more" click reads type to choose which screen to open.
 */
package com.lc.xgapp.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.activity.NewShopActivity;
import com.lc.xgapp.activity.RandkingListActivity;
import com.lc.xgapp.recycler.item.GoodTabItem;
import com.lc.xgapp.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class GoodTabView extends DelegateAdapter.Adapter<GoodTabView.ViewHolder> {

    /**
     * Supplies the recommend and ranking lists, and the shop and category ids that the "look more"
     * row passes on.
     */
    GoodTabItem tabItem;

    /**
     * A new instance replaces this on every bind; the click listeners read the field when clicked,
     * so they act on the adapter from the latest bind.
     */
    GoodTabAdapter goodTabAdapter;

    /**
     * Tracks the shown tab so repeat clicks on the active tab do nothing and "look more" picks its
     * target screen; starts at -1 and onBindViewHolder sets it to 0, the recommend list it shows.
     */
    public int type = -1; //0 是推荐商品,  1是排行榜

    /**
     * 布局helper
     */
    private LayoutHelper layoutHelper;

    private Activity activity;

    public GoodTabView(Activity activity, GoodTabItem tabItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();// 表示当前模块显示样式的布局Helper
        this.tabItem = tabItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public GoodTabView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View rootView = LayoutInflater.from(activity).inflate(R.layout.good_detail_tab, viewGroup, false);
        // The view returned by the screen-scaling helper replaces the inflated one, and the holder
        // binds against that returned view.
        rootView = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) rootView);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(GoodTabView.ViewHolder holder, int position) {
        // A fresh three-column grid manager is set on each bind, so seven recommended goods, for
        // example, fill three rows (3 + 3 + 1).
        holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));//设置布局管理器
        holder.tabShop.setOnClickListener(new ShopTabClickListener(this, holder));



        holder.tabPhb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the ranking tab while it is already active returns early, skipping a
                // needless list swap and redraw.
                if (type == 1) return;

                ((TextView) holder.lookmore.getChildAt(0)).setText("查看完整优品推荐榜单");
                type = 1;
                setTab(holder.tabPhb, true);
                setTab(holder.tabShop, false);

                // The existing adapter's list is swapped to the ranking entries and redrawn,
                // rather than building a new adapter.
                goodTabAdapter.list = tabItem.ranking;
                goodTabAdapter.notifyDataSetChanged();

                holder.ivNoGood.setVisibility(goodTabAdapter.list.size() == 0 ? View.VISIBLE : View.GONE);

                // Only the "0" switch hides the row here; any other value leaves it as it was, and
                // the recommend tab shows it again.
                if(BaseApplication.swichInfo.is_ranking.equals("0")){
                    holder.lookmore.setVisibility(View.GONE);
                }
            }
        });


        // The multi-tab bar is hidden on every bind; the single-tab bar appears only when the
        // ranking switch is exactly "1".
        holder.rl_multiple_tab.setVisibility(View.GONE);
        // Each bind shows the recommend list below, so the state goes back to it.
        type = 0;
        if (BaseApplication.swichInfo.is_ranking.equals("1")) {
            holder.rl_single_tab.setVisibility(View.VISIBLE);
        } else {
            holder.rl_single_tab.setVisibility(View.GONE);
        }

        goodTabAdapter = new GoodTabAdapter(activity, tabItem.recommend);
        holder.recyclerView.setAdapter(goodTabAdapter);

        holder.lookmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a bind type is 0, so this opens the shop screen until the ranking tab is
                // picked; both screens receive their id under the same "integral_order_id" key.
                if (type == 1) {
                    activity.startActivity(new Intent(activity, RandkingListActivity.class).
                            putExtra("integral_order_id", tabItem.goods_classfy_id));
                } else {
                    activity.startActivity(new Intent(activity, NewShopActivity.class).
                            putExtra("integral_order_id", tabItem.shop_id).
                            putExtra("status", 1));
                }
            }
        });

        // An empty recommend list shows the no-goods image; otherwise the image is removed from
        // layout.
        holder.ivNoGood.setVisibility(goodTabAdapter.list.size() == 0 ? View.VISIBLE : View.GONE);

    }

    /**
     * Expects each tab's first child to be its label TextView and its second child to be the
     * indicator; selected styling is left to ChangeUtils, while an unselected tab gets an s20
     * label and a white indicator.
     */
    final void setTab(RelativeLayout tab, boolean selected) {
        if (selected) {
            ChangeUtils.setTextColor((TextView) tab.getChildAt(0));
            ChangeUtils.setViewBackground(tab.getChildAt(1));
        } else {
            ((TextView) tab.getChildAt(0)).setTextColor(activity.getResources().getColor(R.color.s20));
            tab.getChildAt(1).setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        // The whole tab block is a single row of the delegate layout.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_detail_tab_rec)
        RecyclerView recyclerView;
        @BindView(R.id.good_tab_dis_dp)
        RelativeLayout tabShop;
        @BindView(R.id.good_tab_dis_phb)
        RelativeLayout tabPhb;
        @BindView(R.id.good_detail_tab_lookmore)
        RelativeLayout lookmore;
        @BindView(R.id.iv_no_good)
        ImageView ivNoGood;

        @BindView(R.id.rl_multiple_tab)
        RelativeLayout rl_multiple_tab;

        @BindView(R.id.rl_single_tab)
        RelativeLayout rl_single_tab;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
