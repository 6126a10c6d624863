package com.lc.xgapp.utils;

/**
 * Text checks for the server's values.
 */
public class TextUtil {

    /** True for no text: null, blank, or the "null" that a JSON null reads as. */
    public static boolean isNull(String text) {
        // Only the exact lowercase "null" counts. "Null" or " null " with spaces are text.
        return text == null || text.trim().isEmpty() || "null".equals(text);
    }
}
