package com.lc.xgapp.entity;

import com.lc.xgapp.recycler.item.SalesItem;
import com.lc.xgapp.recycler.item.ThemeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The single-shop home as HomeIndex reads it; a section whose field is null (or empty) is left out.
 */
public class HomeInfo {
    public int code;
    public String message;
    /**
     * banners, rushsItem and typeAdapterList start empty. themeBean, salesItem, hotHotItem and
     * both goods lists start null.
     */
    public List<ThemeBean> banners = new ArrayList<>();
    public ThemeBean themeBean;
    public SalesItem salesItem;
    /** The goods on sale for a limited time. */
    public GoodListInfo rushsItem = new GoodListInfo();
    public HotHotItem hotHotItem;
    public List<HomeDataBean.DataBean.ClassBean> typeAdapterList = new ArrayList<>();
    /** The goods "recommended for you", when there are any; goodItems the same. */
    public List<GoodItem> homeWntjItem;
    public List<GoodItem> goodItems;
    public String popup_adv_status;
    public String parameter;

    /** The goods most liked. */
    public static class HotHotItem {
        /**
         * May be null: it has no initial list.
         */
        public List<GoodItem> goods;
    }
}
