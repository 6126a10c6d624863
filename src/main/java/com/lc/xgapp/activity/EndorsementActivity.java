package com.lc.xgapp.activity;

/**
 * Applying to become a distributor by a form.
 */
public class EndorsementActivity extends BaseActivity {
}
