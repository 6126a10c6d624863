/*
 * Puts each advert's picture into one sideways row as a 160 by 80 dp cell, with no text and no
 * title; the row goes away when the list is empty.
 */
package com.lc.xgapp.deleadapter.home_multiple_new;

import android.content.Context;

import com.lc.xgapp.entity.HomeDataBean;

import java.util.List;

/**
 * The home page's adverts, side by side.
 */
public class HomeHorizontalAdapter extends HomeStrip<HomeDataBean.DataBean.BannerBean> {

    public HomeHorizontalAdapter(Context context, List<HomeDataBean.DataBean.BannerBean> list) {
        super(context, list);
    }

    @Override
    protected void bind(Holder holder, int position) {
        for (HomeDataBean.DataBean.BannerBean adv : list) {
            cell(holder, adv.getImg(), null, 160, 80);
        }
    }
}
