/*
 * Lists the sort options as text rows in a focusable popup that closes on an outside touch, and
 * reports the tapped one. load rebuilds the rows from the given list. A tap sets isSelect on that
 * option alone, closes the popup and then calls the callback, so the caller sees the updated flags
 * and can pass the same list to load again.
 */
package com.lc.xgapp.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lc.xgapp.R;
import com.lc.xgapp.entity.MultipleView;
import com.lc.xgapp.utils.ChangeUtils;

import java.util.List;

/**
 * The sort choices under the "综合" tab: the chosen one is marked, and a tap marks it, closes the
 * popup and hands it on.
 */
public class ClassilyTabPopup extends PopupWindow {

    public interface OnItemClickCallBack {
        void onItemClick(MultipleView multipleView);
    }

    private final Context context;
    private final OnItemClickCallBack callBack;
    /**
     * The container the rows go into, found once in the inflated layout.
     */
    private final LinearLayout items;

    public ClassilyTabPopup(Context context, OnItemClickCallBack callBack) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_classily_tab, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        this.callBack = callBack;
        items = getContentView().findViewById(R.id.classily_items);
        // A transparent background lets setOutsideTouchable dismiss the popup on platform versions
        // that need a background for it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    public void load(final List<MultipleView> multipleViews) {
        // Clears the old rows so that a second load replaces them instead of appending.
        items.removeAllViews();
        for (final MultipleView multipleView : multipleViews) {
            TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.item_classily_tab, items, false);
            item.setText(multipleView.name);
            if (multipleView.isSelect) {
                // Only the selected row takes the theme colour; the others keep the colour from
                // the layout.
                ChangeUtils.setTextColor(item);
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (MultipleView view : multipleViews) {
                        // Compares by reference, so exactly the tapped option becomes selected and
                        // every other option in the same list is cleared.
                        view.isSelect = view == multipleView;
                    }
                    // Dismissed before the callback, so the popup is already closed when the
                    // callback runs.
                    dismiss();
                    callBack.onItemClick(multipleView);
                }
            });
            items.addView(item);
        }
    }
}
