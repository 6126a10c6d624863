package com.lc.xgapp.activity;

/**
 * Searches the member's orders (extra "status").
 */
public class SearchOrderActivity extends BaseActivity {
}
