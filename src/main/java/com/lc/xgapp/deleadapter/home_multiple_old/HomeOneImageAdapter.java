package com.lc.xgapp.deleadapter.home_multiple_old;

import android.content.Context;

import com.lc.xgapp.deleadapter.home_single_common.HomeSingleCommonBanner;
import com.lc.xgapp.recycler.item.ThemeBean;

import java.util.Collections;

/**
 * One picture as wide as the screen: the shop's theme.
 */
public class HomeOneImageAdapter extends HomeSingleCommonBanner {

    public HomeOneImageAdapter(Context context, ThemeBean themeBean) {
        // A one-item list, so the section always has its single row until setData replaces the
        // list.
        super(context, Collections.singletonList(themeBean));
    }
}
