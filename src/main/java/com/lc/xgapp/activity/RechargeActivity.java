package com.lc.xgapp.activity;

/**
 * Topping up the member's balance.
 */
public class RechargeActivity extends BaseActivity {
}
