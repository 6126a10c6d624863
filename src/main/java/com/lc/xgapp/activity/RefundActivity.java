package com.lc.xgapp.activity;

/**
 * The after-sale request for a goods (extra "refundItem", a RefundItemData).
 */
public class RefundActivity extends BaseActivity {
}
