package com.lc.xgapp.activity;

/**
 * An after-sale request (extra "integral_order_id").
 */
public class RefundDetailsActivity extends BaseActivity {
}
