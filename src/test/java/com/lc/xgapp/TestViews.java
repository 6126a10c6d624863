package com.lc.xgapp;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

import java.util.ArrayList;
import java.util.List;

/** Reads and taps what a screen under test shows. */
public final class TestViews {

    /** The texts shown under view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view and everything under it are skipped, so only what a user can see is
        // listed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth first, parents before children, so the texts come in layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static View find(View view, String text) {
        // The whole text must be equal. contentEquals also compares styled text.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The first match in depth-first order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown text (its nearest clickable view) under root. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("not shown: " + text, view);
        // Climbs to the nearest clickable ancestor, which takes the tap when the text itself is
        // not clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The tab of main that is a type. */
    public static Fragment fragment(FragmentActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        // Throws, so a missing tab fails the test at once.
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The sections of a home list, by class name, in order. */
    public static List<String> sections(RecyclerView list) {
        // Only for lists whose adapter is a vlayout DelegateAdapter; any other adapter fails the
        // cast.
        DelegateAdapter adapter = (DelegateAdapter) list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getAdaptersCount(); i++) {
            names.add(adapter.findAdapterByIndex(i).getClass().getSimpleName());
        }
        return names;
    }

    /** The rows of list. */
    public static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** Scrolls list to its end, which asks for the next page, and waits until it has more rows. */
    public static void loadMore(RecyclerView list) throws Exception {
        int before = rows(list);
        // Far beyond any list height, so one call reaches the end.
        list.scrollBy(0, 100000);
        // Waits for more rows than before rather than a fixed count, so it works at any page size.
        // It fails after ten seconds.
        TestServer.await(() -> rows(list) > before);
    }
}
