package com.lc.xgapp.eventbus;

/**
 * Orders changed: the order lists reload.
 */
public class OrderItem {
}
