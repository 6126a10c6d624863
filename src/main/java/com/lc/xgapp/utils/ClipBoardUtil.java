/*
 * Reads and empties the system clipboard's primary clip.
 */
package com.lc.xgapp.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The text on the clipboard.
 */
public class ClipBoardUtil {

    /** The clipboard's text, or null when it holds none. */
    public static String paste(Context context) {
        ClipData clip = manager(context).getPrimaryClip();
        // Only the first item is read; a clip with no items, or whose first item has no text,
        // gives null.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return clip.getItemAt(0).getText().toString();
    }

    public static void clear(Context context) {
        // Empties the clipboard by writing an empty plain-text clip, so paste then returns an
        // empty string rather than null.
        manager(context).setPrimaryClip(ClipData.newPlainText(null, ""));
    }

    private static ClipboardManager manager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
