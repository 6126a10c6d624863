package com.lc.xgapp.utils;

import android.widget.TextView;

/**
 * Numbers as the screens show them.
 */
public class MoneyUtils {

    /** Shows a count on a badge. */
    public static void setmessage(TextView textView, int number) {
        textView.setText(String.valueOf(number));
    }
}
