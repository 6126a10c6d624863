/*
 * Stand-in for the zcx helper framework's state views (not served by any registry). An
 * AsyViewLayout is laid over a screen's content; when a request of some class brings nothing, the
 * screen shows the AsyList's picture and texts (resource ids, in that order) in those of its
 * layouts that are shown, until a request of that class runs again. Shown, it covers the content
 * behind it (white where the layout gives it no background).
 */
package com.zcx.helper.view.asy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AsyViewLayout extends FrameLayout {
    private static final List<AsyViewLayout> SHOWING = new ArrayList<>();

    private Class<?> nothingOf;

    public static class AsyList {
        public String comeType;
        public List<Integer> list = new ArrayList<>();
    }

    public AsyViewLayout(Context context) {
        this(context, null);
    }

    public AsyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /** Shows asyList in the shown layouts of the screen context, for requests of class post. */
    protected static void nothing(Context context, Class<?> post, AsyList asyList) {
        nothing(((Activity) context).getWindow().getDecorView(), post, asyList);
    }

    private static void nothing(View view, Class<?> post, AsyList asyList) {
        if (view instanceof AsyViewLayout && ((View) view.getParent()).isShown()) {
            ((AsyViewLayout) view).show(post, asyList);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                nothing(((ViewGroup) view).getChildAt(i), post, asyList);
            }
        }
    }

    /** A request of class post runs again: its "nothing" goes away. */
    public static void hide(Class<?> post) {
        for (AsyViewLayout layout : new ArrayList<>(SHOWING)) {
            if (layout.nothingOf == post) {
                SHOWING.remove(layout);
                layout.nothingOf = null;
                layout.setVisibility(GONE);
            }
        }
    }

    private void show(Class<?> post, AsyList asyList) {
        SHOWING.add(this);
        nothingOf = post;
        removeAllViews();
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(getContext());
        image.setImageResource(asyList.list.get(0));
        content.addView(image);
        for (int i = 1; i < asyList.list.size(); i++) {
            TextView text = new TextView(getContext());
            text.setText(asyList.list.get(i));
            text.setGravity(Gravity.CENTER);
            content.addView(text);
        }
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        setClickable(true);
        setVisibility(VISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        SHOWING.remove(this);
        super.onDetachedFromWindow();
    }
}
