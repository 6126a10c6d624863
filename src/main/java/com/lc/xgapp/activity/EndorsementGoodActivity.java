package com.lc.xgapp.activity;

/**
 * Becoming a distributor by buying goods.
 */
public class EndorsementGoodActivity extends BaseActivity {
}
