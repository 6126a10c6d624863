package com.lc.xgapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Coupon centre row: sold out.
 */
public class CouponFourItem extends Item {
    /**
     * Same coupon data as the other rows; only the class differs.
     */
    public CouponItem couponItem;
}
