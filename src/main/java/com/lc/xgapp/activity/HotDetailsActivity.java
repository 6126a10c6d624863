package com.lc.xgapp.activity;

/**
 * A group rush order (extra "order_id").
 */
public class HotDetailsActivity extends BaseActivity {
}
