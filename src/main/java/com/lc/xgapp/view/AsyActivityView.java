package com.lc.xgapp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * Laid over a screen's list: shows what the screen has when its request brings nothing.
 */
public class AsyActivityView extends AsyViewLayout {

    public AsyActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows asyList over the screen context until a request of class post runs again. */
    public static void nothing(Context context, Class<?> post, AsyViewLayout.AsyList asyList) {
        // This passes straight to AsyViewLayout.nothing. AsyFragmentView.nothing makes the same
        // call, so the class it goes through changes nothing.
        AsyViewLayout.nothing(context, post, asyList);
    }
}
