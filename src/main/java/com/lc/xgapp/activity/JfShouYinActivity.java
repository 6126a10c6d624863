package com.lc.xgapp.activity;

/**
 * The cashier of a points order: extras "order_number" and "price".
 */
public class JfShouYinActivity extends BaseActivity {
}
