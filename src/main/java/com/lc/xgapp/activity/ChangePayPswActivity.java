package com.lc.xgapp.activity;

/**
 * Changes the payment password.
 */
public class ChangePayPswActivity extends BaseActivity {
}
