package com.lc.xgapp.activity;

/**
 * Sets a new payment password when the old one is forgotten.
 */
public class ForgetPayPswActivity extends BaseActivity {
}
