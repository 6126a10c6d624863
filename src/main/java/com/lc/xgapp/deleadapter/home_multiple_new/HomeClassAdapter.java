/*
 * Fills HomeStrip rows from the class list, one per ClassBean, each showing the class's goods
 * under its title with " >" appended.
 */
package com.lc.xgapp.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lc.xgapp.activity.SearchResultActivity;
import com.lc.xgapp.entity.HomeDataBean;

import java.util.List;

/**
 * A row per goods class: its goods under its title, which opens the search results of the class.
 */
public class HomeClassAdapter extends HomeStrip<HomeDataBean.DataBean.ClassBean> {

    public HomeClassAdapter(Context context, List<HomeDataBean.DataBean.ClassBean> list) {
        super(context, list);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    protected void bind(Holder holder, int position) {
        final HomeDataBean.DataBean.ClassBean classBean = list.get(position);
        // The arrow suffix is part of the text, so a class titled Fruit reads "Fruit >".
        goods(holder, classBean.title + " >", classBean.goods);
        // The listener is set on every bind so a reused row opens the class it now shows.
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search results for this class id with status 0 and an empty goods
                // name.
                context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("status", 0)
                        .putExtra("goods_classify_id", classBean.goods_classify_id).putExtra("goods_name", ""));
            }
        });
    }
}
