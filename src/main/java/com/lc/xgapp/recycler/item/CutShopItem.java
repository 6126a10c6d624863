package com.lc.xgapp.recycler.item;

/**
 * A bargain goods: its price, and the lowest price that friends can cut it down to.
 */
public class CutShopItem {
    public String goods_id;
    public String title;
    public String file;
    public String price;
    /**
     * floor_price, like price, is text; nothing here compares them.
     */
    public String floor_price;
}
