package com.lc.xgapp.activity;

/**
 * The member's orders; optional extra state (int) picks the order state tab.
 */
public class PrivateStoreOrderActivity extends BaseActivity {
}
