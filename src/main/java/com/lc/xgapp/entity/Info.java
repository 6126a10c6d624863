package com.lc.xgapp.entity;

/**
 * The plain answer of a request that changes something: code 0 is success, message says how it
 * went.
 */
public class Info {
    public int code;
    public String message;
}
