package com.lc.xgapp.recycler.item;

/**
 * The goods that the detail screen loaded, posted to its pages: the intro and spec page URLs.
 */
public class GoodDetailInfo {
    public String goods_id;
    /**
     * Both fields are page URLs that the detail pages load.
     */
    public String goods_introduce;
    public String attr;
}
