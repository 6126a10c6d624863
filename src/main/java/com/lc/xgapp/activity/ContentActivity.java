package com.lc.xgapp.activity;

/**
 * The member's collected contents.
 */
public class ContentActivity extends BaseActivity {
}
