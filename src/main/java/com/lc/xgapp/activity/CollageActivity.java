package com.lc.xgapp.activity;

/**
 * Group buying; extra status (boolean) false opens the member's own groups.
 */
public class CollageActivity extends BaseActivity {
}
