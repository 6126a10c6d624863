/*
 * Lays every banner out as a cell in one sideways row, with no title and no text: 150 dp tall, and
 * width 0 so each takes the screen's width.
 */
package com.lc.xgapp.deleadapter.home_multiple_new;

import android.content.Context;

import com.lc.xgapp.entity.HomeDataBean;

import java.util.List;

/**
 * The home page's banner: its pictures, each as wide as the screen.
 */
public class HomeFragmentBannerAdapter extends HomeStrip<HomeDataBean.DataBean.BannerBean> {

    public HomeFragmentBannerAdapter(Context context, List<HomeDataBean.DataBean.BannerBean> list) {
        super(context, list);
    }

    @Override
    protected void bind(Holder holder, int position) {
        for (HomeDataBean.DataBean.BannerBean banner : list) {
            cell(holder, banner.getImg(), null, 0, 150);
        }
    }
}
