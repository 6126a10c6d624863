/*
 * Looks up the top and bottom halves of a two-tab column and stores their image, title and
 * container views on the holder, each cast to its widget class. The two LinearLayouts are the
 * click targets and visibility switches the adapter uses. unbind clears all six fields and the
 * target, so calling it twice throws.
 */
package com.lc.xgapp.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.xgapp.R;

public class HomeTabHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeTabHorizontalAdapter.ViewHolder target;

    @UiThread
    public HomeTabHorizontalAdapter$ViewHolder_ViewBinding(HomeTabHorizontalAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not the stated class. A layout
        // without ll_bottom, for example, fails while the holder is being built.
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
        target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTabHorizontalAdapter.ViewHolder target = this.target;
        // The guard makes a repeated unbind fail instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTop = null;
        target.tvTop = null;
        target.llTop = null;
        target.ivBottom = null;
        target.tvBottom = null;
        target.llBottom = null;
    }
}
