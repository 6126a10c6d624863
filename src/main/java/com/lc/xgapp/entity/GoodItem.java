package com.lc.xgapp.entity;

/**
 * A goods of the shop as the goods lists show it.
 */
public class GoodItem {
    public String id;
    public String title;
    public String thumb_img;
    /**
     * The price as text, kept as the server writes it.
     */
    public String shop_price;
    public int sales_volume;
}
