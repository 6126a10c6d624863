/*
 * Handles clicks on the recommend tab: it points the shared grid adapter of GoodTabView back at
 * the recommended goods, restyles both tabs, and resets the "look more" label and visibility.
 */
package com.lc.xgapp.deleadapter;

import android.view.View;
import android.widget.TextView;

/**
 * 切换到推荐商品标签
 */
class ShopTabClickListener implements View.OnClickListener {

    final GoodTabView owner;
    final GoodTabView.ViewHolder holder;

    ShopTabClickListener(GoodTabView owner, GoodTabView.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The recommend tab is already showing, so nothing changes.
        if (owner.type == 0) return;

        ((TextView) holder.lookmore.getChildAt(0)).setText("查看更多推荐");
        owner.type = 0;
        owner.setTab(holder.tabPhb, false);
        owner.setTab(holder.tabShop, true);

        owner.goodTabAdapter.list = owner.tabItem.recommend;
        owner.goodTabAdapter.notifyDataSetChanged();

        holder.ivNoGood.setVisibility(owner.goodTabAdapter.list.size() == 0 ? View.VISIBLE : View.GONE);
        // Undoes the hiding that the ranking tab applies when the ranking switch is "0".
        holder.lookmore.setVisibility(View.VISIBLE);
    }

}
