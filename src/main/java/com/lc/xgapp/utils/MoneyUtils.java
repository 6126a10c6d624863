package com.lc.xgapp.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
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
        // Null text gives "" rather than null.
        return text == null ? "" : text.replace(from, to);
    }

    /** A price that starts with its money symbol, the symbol drawn at scale times the text size. */
    public static CharSequence setMoneyAndSymbol2(String money, float scale) {
        SpannableString text = new SpannableString(money);
        // Scales only the first character, so money must be non-empty and start with a
        // one-character symbol such as "¥".
        text.setSpan(new RelativeSizeSpan(scale), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
