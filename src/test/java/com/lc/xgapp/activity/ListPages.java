package com.lc.xgapp.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.xgapp.R;
import com.lc.xgapp.TestServer;

/** What the tests of the group-buy and bargain pages read off a screen and do on it. */
public final class ListPages {

    /** Waits until list holds count rows, then lays them out. */
    static void awaitRows(RecyclerView list, int count) throws Exception {
        // The adapter may still be null before the first answer.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The title and the state line of each goods row shown, "title:state|". */
    static String rows(RecyclerView list) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.goods_row_title);
            // Rows without a title, such as headers and footers, are skipped.
            if (title != null) {
                rows.append(title.getText()).append(':')
                        .append(((TextView) row.findViewById(R.id.goods_row_state)).getText()).append('|');
            }
        }
        return rows.toString();
    }

    /** The texts of the shown views under view, in order, space between. */
    static String texts(View view) {
        // A hidden view adds nothing, and neither does anything under it.
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            // Each text ends in a space, so two views give "a b ".
            return ((TextView) view).getText() + " ";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** Taps the shown view under root with this text. */
    static boolean tap(View root, String text) {
        // Only shown views count. The first match in depth-first order is tapped, and its
        // performClick result is returned.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (tap(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Pulls the content of a refresh layout down from its top (refresh) or up at its end (load more). */
    public static void pull(View refresh, boolean down) {
        // For down: 300, 550, 800, a 500 px drag downward. For up: 800, 550, 300, the same drag
        // upward.
        float from = down ? 300 : 800;
        float step = down ? 250 : -250;
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, from, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, from + step, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, from + 2 * step, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 100, from + 2 * step, 0));
    }
}
