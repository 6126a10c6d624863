package com.lc.xgapp.activity;

/**
 * Applying for a shop of one's own; extra in_state is the state of the application.
 */
public class ShopAdmissionActivity extends BaseActivity {
}
