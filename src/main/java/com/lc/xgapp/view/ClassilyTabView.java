/*
 * Builds a sideways-scrolling row of text tabs from a list of ClassilyItem, with a fixed "全部" cell
 * on the right that stays hidden until setRoot gives it a view to drop under. show fills the row
 * and only marks the first tab. select marks a tab and hands its item to the callback, and the
 * popup rows of showAll call the same select. Every later tap and the popup read the list and
 * callback that show stores, so show or load must run before any tab is tapped.
 */
package com.lc.xgapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lc.xgapp.R;
import com.lc.xgapp.recycler.item.ClassilyItem;
import com.lc.xgapp.utils.ChangeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of category tabs that scrolls sideways; the chosen tab is in the theme colour and is
 * handed to the callback. Once given the screen's title (setRoot), "全部" at its end drops the
 * whole list of categories down under the title.
 */
public class ClassilyTabView extends LinearLayout {

    public interface OnItemClickCallBack {
        void onItemClick(ClassilyItem item);
    }

    /** The categories of the row and what runs when one is chosen. */
    public static class Items {
        public List<ClassilyItem> list = new ArrayList<>();
        public OnItemClickCallBack onItemClickCallBack;
    }

    /**
     * Holds one TextView per item in list order, so child i is list.get(i); mark and the click
     * handlers rely on that match.
     */
    private final LinearLayout tabs;
    private final TextView all;
    private List<ClassilyItem> list = new ArrayList<>();
    protected OnItemClickCallBack onItemClickCallBack;
    private View root;

    public ClassilyTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        scroll.addView(tabs, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Width 0 with weight 1 lets the scroll area take whatever width the "全部" cell leaves, so
        // that cell always stays in view.
        addView(scroll, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        all = tab("全部");
        all.setVisibility(GONE);
        all.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showAll();
            }
        });
        addView(all, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the categories and chooses the one with id selected. */
    public void load(Items items, String selected) {
        show(items.list, items.onItemClickCallBack);
        // Every item whose id equals selected goes through select, so the callback runs once per
        // match; with no match the first tab stays marked from show and no callback runs.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id.equals(selected)) {
                select(i);
            }
        }
    }

    public void setRoot(View root) {
        this.root = root;
        all.setVisibility(VISIBLE);
    }

    /** Shows the categories, the first one marked, without choosing any. */
    protected void show(List<ClassilyItem> list, OnItemClickCallBack onItemClickCallBack) {
        this.list = list;
        this.onItemClickCallBack = onItemClickCallBack;
        // Old tabs are dropped so a second load replaces the row instead of adding to it.
        tabs.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final int index = i;
            TextView tab = tab(list.get(i).title);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            tabs.addView(tab, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // With an empty list the loop in mark finds no child, so nothing is marked.
        mark(0);
    }

    private void select(int index) {
        mark(index);
        if (onItemClickCallBack != null) {
            onItemClickCallBack.onItemClick(list.get(index));
        }
    }

    private void mark(int index) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            if (i == index) {
                // Only the chosen tab goes to ChangeUtils.setTextColor; every other tab is reset
                // to R.color.s20, so one tab at most looks chosen.
                ChangeUtils.setTextColor(tab);
            } else {
                tab.setTextColor(ContextCompat.getColor(getContext(), R.color.s20));
            }
        }
    }

    private void showAll() {
        LinearLayout titles = new LinearLayout(getContext());
        titles.setOrientation(VERTICAL);
        titles.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        final PopupWindow popup = new PopupWindow(titles, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < list.size(); i++) {
            final int index = i;
            TextView title = tab(list.get(i).title);
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before select, so the callback runs with the popup already closed.
                    popup.dismiss();
                    select(index);
                }
            });
            // Each popup row is as tall as this tab row, e.g. a 48 px row gives 48 px popup rows.
            titles.addView(title, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getHeight()));
        }
        // root has been set whenever this runs, because "全部" is visible only after setRoot.
        popup.showAsDropDown(root);
    }

    private TextView tab(String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        // 12 dp of side padding in pixels: at density 2 that is 24 px on each side.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        tab.setPadding(padding, 0, padding, 0);
        tab.setTextColor(ContextCompat.getColor(getContext(), R.color.s20));
        return tab;
    }
}
