package com.lc.xgapp.activity;

/**
 * The member's follows; extra status (boolean): true goods, false shops.
 */
public class MyCollectActivity extends BaseActivity {
}
