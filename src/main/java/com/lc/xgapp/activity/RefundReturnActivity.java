package com.lc.xgapp.activity;

/**
 * The member's refunds and returns (after-sale).
 */
public class RefundReturnActivity extends BaseActivity {
}
