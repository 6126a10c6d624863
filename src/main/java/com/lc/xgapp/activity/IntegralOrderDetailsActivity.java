package com.lc.xgapp.activity;

/**
 * A points order (extra "integral_order_id").
 */
public class IntegralOrderDetailsActivity extends BaseActivity {
}
