package com.lc.xgapp.utils;

import android.widget.TextView;

/**
 * Texts of amounts, counts and dates.
 */
public class MoneyUtils {

    /** Shows a count on a badge. */
    public static void setmessage(TextView textView, int number) {
        textView.setText(String.valueOf(number));
    }

    /** text with every from replaced by to, e.g. "2024-05-01" to "2024/05/01". */
    public static String ChangeLineToPoint(String text, String from, String to) {
        return text == null ? "" : text.replace(from, to);
    }
}
