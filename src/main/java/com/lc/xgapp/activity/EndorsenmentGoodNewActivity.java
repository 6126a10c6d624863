package com.lc.xgapp.activity;

/**
 * Becoming a distributor by buying appointed goods.
 */
public class EndorsenmentGoodNewActivity extends BaseActivity {
}
