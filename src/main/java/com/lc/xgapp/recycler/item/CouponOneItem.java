package com.lc.xgapp.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Coupon centre row: claimable or claimed (couponItem.state 1).
 */
public class CouponOneItem extends Item {
    /**
     * The row shows the claimed look when couponItem.state is 1.
     */
    public CouponItem couponItem;
}
