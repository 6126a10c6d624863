package com.lc.xgapp.deleadapter.home_single_common;

import android.content.Context;
import android.view.ViewGroup;

import com.lc.xgapp.R;
import com.lc.xgapp.deleadapter.home_multiple_new.HomeStrip;
import com.lc.xgapp.recycler.item.ThemeBean;

import java.util.List;

/**
 * The single-shop home's banner: its pictures, each as wide as the screen, on the shop's colour
 * that the title bar's light icons show over.
 */
public class HomeSingleCommonBanner extends HomeStrip<ThemeBean> {

    public HomeSingleCommonBanner(Context context, List<ThemeBean> list) {
        super(context, list);
    }

    @Override
    protected void bind(Holder holder, int position) {
        // The picture is the cell's first child; main_color replaces the gray background and shows
        // until the picture loads.
        for (ThemeBean banner : list) {
            ((ViewGroup) cell(holder, banner.file, null, 0, 150)).getChildAt(0).setBackgroundResource(R.color.main_color);
        }
    }
}
