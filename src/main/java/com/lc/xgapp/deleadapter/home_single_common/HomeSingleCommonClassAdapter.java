package com.lc.xgapp.deleadapter.home_single_common;

import android.content.Context;

import com.lc.xgapp.deleadapter.home_multiple_new.HomeClassAdapter;
import com.lc.xgapp.entity.HomeDataBean;

import java.util.List;

/**
 * A row per goods class: its goods under its title, which opens the search results of the class.
 */
public class HomeSingleCommonClassAdapter extends HomeClassAdapter {

    /**
     * All behaviour comes from HomeClassAdapter; this type names the section of the single-shop
     * home.
     */
    public HomeSingleCommonClassAdapter(Context context, List<HomeDataBean.DataBean.ClassBean> list) {
        super(context, list);
    }
}
