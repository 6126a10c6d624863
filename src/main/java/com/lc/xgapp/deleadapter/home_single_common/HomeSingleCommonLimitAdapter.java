package com.lc.xgapp.deleadapter.home_single_common;

import android.content.Context;

import com.lc.xgapp.deleadapter.home_multiple_new.HomeLimitBuyAdapter;
import com.lc.xgapp.entity.GoodListInfo;

/**
 * The goods on sale for a limited time; a new answer's goods come in through setRushsItem.
 */
public class HomeSingleCommonLimitAdapter extends HomeLimitBuyAdapter {

    public HomeSingleCommonLimitAdapter(Context context, GoodListInfo rushsItem) {
        // rushsItem must not be null, here or in setRushsItem; an empty list hides the section.
        super(context, rushsItem.list);
    }

    public HomeSingleCommonLimitAdapter setRushsItem(GoodListInfo rushsItem) {
        setData(rushsItem.list);
        return this;
    }
}
