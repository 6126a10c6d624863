package com.lc.xgapp.activity;

/**
 * A group-buy order (extra "integral_order_id").
 */
public class CollageDetailsActivity extends BaseActivity {
}
