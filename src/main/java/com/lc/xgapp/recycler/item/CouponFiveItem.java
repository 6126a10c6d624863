package com.lc.xgapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Coupon centre row: exchangeable for points.
 */
public class CouponFiveItem extends Item {
    /**
     * Shares CouponItem with the other rows; the row class picks the layout.
     */
    public CouponItem couponItem;
}
