package com.lc.xgapp.utils;

/**
 * Texts of amounts and dates.
 */
public class MoneyUtils {

    /** text with every from replaced by to, e.g. "2024-05-01" to "2024/05/01". */
    public static String ChangeLineToPoint(String text, String from, String to) {
        return text == null ? "" : text.replace(from, to);
    }
}
