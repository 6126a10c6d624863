package com.lc.xgapp.activity;

/**
 * The member's coupons.
 */
public class CouponActivity extends BaseActivity {
}
