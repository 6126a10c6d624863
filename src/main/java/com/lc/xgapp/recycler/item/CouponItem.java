package com.lc.xgapp.recycler.item;

import java.util.ArrayList;
import java.util.List;

/**
 * A coupon of the coupon centre. state 1 is claimed, 0 claimable; list holds the pictures of the
 * goods it applies to.
 */
public class CouponItem {
    public String coupon_id;
    public String type;
    public String file;
    public String title;
    /**
     * Prices and points stay as the text sent; nothing here parses them.
     */
    public String actual_price;
    public String price;
    public String classify_id;
    public String member_state;
    public String integral;
    public int total_num;
    public int exchange_num;
    public int state;
    public long distance_start_time;
    /**
     * Starts empty, so a coupon without goods pictures shows none.
     */
    public List<String> list = new ArrayList<>();
}
