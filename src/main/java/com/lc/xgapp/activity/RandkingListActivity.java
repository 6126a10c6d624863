package com.lc.xgapp.activity;

/**
 * The goods ranking of a goods class: extra "integral_order_id" is the class id.
 */
public class RandkingListActivity extends BaseActivity {
}
