package com.lc.xgapp.activity;

/**
 * An order (extra "integral_order_id").
 */
public class MyOrderDetailsActivity extends BaseActivity {
}
