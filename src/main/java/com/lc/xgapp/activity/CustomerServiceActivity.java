package com.lc.xgapp.activity;

/**
 * Customer service.
 */
public class CustomerServiceActivity extends BaseActivity {
}
