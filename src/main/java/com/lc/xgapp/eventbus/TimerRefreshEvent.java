package com.lc.xgapp.eventbus;

/**
 * A timed sale changed: the home page loads again.
 */
public class TimerRefreshEvent {
}
