package com.lc.xgapp.activity;

/**
 * Inviting friends for a reward.
 */
public class InvitationActivity extends BaseActivity {
}
