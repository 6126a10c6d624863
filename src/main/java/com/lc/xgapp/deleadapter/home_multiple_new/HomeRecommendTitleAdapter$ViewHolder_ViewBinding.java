/*
 * Finds the three plain background views of the recommend-title row by id and stores them on its
 * holder, then clears them once on unbind. Butter Knife's findRequiredView throws if an id is
 * missing from the inflated layout. A second unbind hits the null-target guard and throws.
 */
package com.lc.xgapp.deleadapter.home_multiple_new;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.xgapp.R;

public class HomeRecommendTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeRecommendTitleAdapter.ViewHolder target;

    @UiThread
    public HomeRecommendTitleAdapter$ViewHolder_ViewBinding(HomeRecommendTitleAdapter.ViewHolder target, View source) {
        this.target = target;

        target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeRecommendTitleAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view0 = null;
        target.view1 = null;
        target.view2 = null;
    }
}
