package com.lc.xgapp.entity;

import org.json.JSONObject;

/**
 * The plain answer of a request that changes something: code 0 is success, message says how it
 * went.
 */
public class Info {
    public int code;
    public String message;
    /** What a placed order got: its number. */
    public Data data;

    public static class Data {
        public String order_number;
    }

    /** The code and message of the server's answer. */
    public static Info parse(JSONObject answer) {
        // Only code and message are read; data stays null.
        Info info = new Info();
        // optInt gives 0 when code is missing, and 0 reads as success.
        info.code = answer.optInt("code");
        info.message = answer.optString("message");
        return info;
    }
}
