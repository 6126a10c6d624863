package com.lc.xgapp.activity;

/**
 * A lucky draw order (extra "integral_order_id").
 */
public class LotteryOrderDetailActivity extends BaseActivity {
}
