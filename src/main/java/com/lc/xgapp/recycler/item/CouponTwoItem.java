package com.lc.xgapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Coupon centre row: not started yet.
 */
public class CouponTwoItem extends Item {
    /**
     * Same coupon data; the class alone tells the row not started.
     */
    public CouponItem couponItem;
}
