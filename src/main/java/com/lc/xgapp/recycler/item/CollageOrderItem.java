package com.lc.xgapp.recycler.item;

/**
 * One of the member's group-buy orders. status 1 is in progress, 2 succeeded, 3 failed.
 */
public class CollageOrderItem {
    public String order_id;
    public String title;
    public String file;
    /**
     * The price stays as the text sent; group_num counts people per group.
     */
    public String group_price;
    public int group_num;
    public int status;
}
