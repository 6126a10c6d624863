package com.lc.xgapp.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lc.xgapp.deleadapter.EmptyView;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * The frame around a fragment's list. Its layout tag names the request (the simple name of its
 * class) whose empty answer it shows with nothing.
 */
public class AsyFragmentView extends FrameLayout {

    public AsyFragmentView(Context context) {
        super(context);
    }

    public AsyFragmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds the placeholder of asyList to the list inside the frame of the screen (an activity)
     * tagged with post's name; the next first page, which clears the list, takes it away again.
     */
    public static void nothing(Context context, Class<?> post, AsyViewLayout.AsyList asyList) {
        View frame = ((Activity) context).getWindow().getDecorView().findViewWithTag(post.getSimpleName());
        ((DelegateAdapter) findList((ViewGroup) frame).getAdapter()).addAdapter(new EmptyView(context, asyList));
    }

    private static RecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            RecyclerView list = child instanceof RecyclerView ? (RecyclerView) child
                    : child instanceof ViewGroup ? findList((ViewGroup) child) : null;
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
