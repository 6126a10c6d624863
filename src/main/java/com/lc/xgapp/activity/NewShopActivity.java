package com.lc.xgapp.activity;

/**
 * A shop's own page, opened with the shop's id as "integral_order_id".
 */
public class NewShopActivity extends BaseActivity {
}
