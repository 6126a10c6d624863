/*
 * Stand-in for the zcx helper framework's state views (not served by any registry). An
 * AsyViewLayout is laid over a screen's content; when a request of some class brings nothing, the
 * screen shows the AsyList's picture and texts (resource ids, in that order) in the layouts of that
 * screen that are shown, until a request of that class runs again.
 */
package com.zcx.helper.view.asy;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class AsyViewLayout extends FrameLayout {
    /** Every layout made, also one whose screen is not yet on the window when its answer comes. */
    private static final Set<AsyViewLayout> LAYOUTS = Collections.newSetFromMap(new WeakHashMap<>());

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
        LAYOUTS.add(this);
    }

    /** Shows asyList in the shown layouts of the screen context, for requests of class post. */
    protected static void nothing(Context context, Class<?> post, AsyList asyList) {
        for (AsyViewLayout layout : LAYOUTS) {
            if (layout.getContext() == context && layout.inShownPart()) {
                layout.show(post, asyList);
            }
        }
    }

    /** A request of class post runs again: its "nothing" goes away. */
    public static void hide(Class<?> post) {
        for (AsyViewLayout layout : LAYOUTS) {
            if (layout.nothingOf == post) {
                layout.nothingOf = null;
                layout.setVisibility(GONE);
            }
        }
    }

    private void show(Class<?> post, AsyList asyList) {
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
        setClickable(true);
        setVisibility(VISIBLE);
    }

    /** Whether it lies in its screen's window with every view around it visible. */
    private boolean inShownPart() {
        View view = this;
        while (view.getParent() instanceof View) {
            view = (View) view.getParent();
            if (view.getVisibility() != VISIBLE) {
                return false;
            }
        }
        return getContext() instanceof Activity && view == ((Activity) getContext()).getWindow().peekDecorView();
    }
}
