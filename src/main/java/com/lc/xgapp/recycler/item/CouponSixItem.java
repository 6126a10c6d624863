package com.lc.xgapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Coupon centre row: none left to exchange.
 */
public class CouponSixItem extends Item {
    /**
     * Carries the same CouponItem; the class alone marks this row's state.
     */
    public CouponItem couponItem;
}
