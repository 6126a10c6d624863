package com.lc.xgapp.view;

import android.content.Context;

import com.lc.xgapp.activity.BaseActivity;
import com.lc.xgapp.deleadapter.EmptyView;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * What a screen shows when its request brings nothing.
 */
public class AsyActivityView {

    /**
     * Shows the placeholder of asyList as the whole list of the screen (a BaseActivity) whose
     * request of class post came back empty.
     */
    public static void nothing(Context context, Class<?> post, AsyViewLayout.AsyList asyList) {
        ((BaseActivity) context).setList(new EmptyView(context, asyList));
    }
}
