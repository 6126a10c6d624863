package com.lc.xgapp.deleadapter;

import android.content.Context;

import com.lc.xgapp.entity.BrankListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shops in one column, as ShopListView shows them, from list.
 */
public class SearchShopAdapter extends ShopListView {
    /**
     * Replace or fill this list and then notify; rows() reads it in place of wntjItem.
     */
    public List<BrankListBean.DataBean> list = new ArrayList<>();

    public SearchShopAdapter(Context context) {
        // null is passed up because rows() is overridden, so wntjItem is never read.
        super(context, null);
    }

    @Override
    protected List<BrankListBean.DataBean> rows() {
        return list;
    }
}
