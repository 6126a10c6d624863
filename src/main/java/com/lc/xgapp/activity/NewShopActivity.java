package com.lc.xgapp.activity;

/**
 * A shop's home page: extra "integral_order_id" is the shop id.
 */
public class NewShopActivity extends BaseActivity {
}
