package com.lc.xgapp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * Laid over a tab page's list: shows what the page has when its request brings nothing.
 */
public class AsyFragmentView extends AsyViewLayout {

    public AsyFragmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows asyList over the shown page of the screen context until a request of class post runs again. */
    public static void nothing(Context context, Class<?> post, AsyViewLayout.AsyList asyList) {
        // Identical to AsyActivityView.nothing: both pass the same arguments to
        // AsyViewLayout.nothing, so either may be used.
        AsyViewLayout.nothing(context, post, asyList);
    }
}
