package com.lc.xgapp.activity;

/**
 * The member's browsing history.
 */
public class BrowseHistoryActivity extends BaseActivity {
}
