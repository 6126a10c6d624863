package com.lc.xgapp.activity;

/**
 * Applying to become a distributor directly.
 */
public class ApplyEndorsementActivity extends BaseActivity {
}
