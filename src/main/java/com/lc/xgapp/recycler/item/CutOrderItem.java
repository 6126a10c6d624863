package com.lc.xgapp.recycler.item;

/**
 * One of the member's bargains, cut from price down to cut_price so far. status 1 is in progress,
 * 2 succeeded, 3 failed. Posted as an event when a bargain changes, so "my bargains" reloads.
 */
public class CutOrderItem {
    public String order_id;
    public String title;
    public String file;
    public String price;
    /**
     * Prices are text as sent; cut_price is what remains after the cuts.
     */
    public String cut_price;
    public int status;
}
