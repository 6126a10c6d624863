package com.lc.xgapp.activity;

/**
 * A bargain order (extras "order_id", "status").
 */
public class CutDetailsActivity extends BaseActivity {
}
