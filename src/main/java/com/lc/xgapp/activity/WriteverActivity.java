package com.lc.xgapp.activity;

/**
 * The register step that checks the SMS code sent to the phone (extra "phone").
 */
public class WriteverActivity extends BaseActivity {
}
