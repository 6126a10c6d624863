package com.lc.xgapp.eventbus;

/**
 * Sign-in change: state 1 signed in, 0 signed out, 2 new token, 8 token cleared.
 */
public class UserInfo {
    public int state;
    /**
     * Carries the new token for state 2; it may be null otherwise.
     */
    public String token;
}
