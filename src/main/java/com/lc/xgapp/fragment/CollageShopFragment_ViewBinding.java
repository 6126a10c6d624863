/*
 * Binds CollageShopFragment's tab, list, empty-view and refresh-layout fields to views looked up
 * by id in a given root, and clears them again in unbind. No click listeners are set here, so
 * unbind only needs to null the fields.
 */
package com.lc.xgapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.xgapp.R;
import com.lc.xgapp.recycler.view.ClassilyTwoTabView;
import com.lc.xgapp.view.ClassilyTabView;
import com.lc.xgapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollageShopFragment_ViewBinding implements Unbinder {
  private CollageShopFragment target;

  @UiThread
  public CollageShopFragment_ViewBinding(CollageShopFragment target, View source) {
    this.target = target;

    target.classilyTabView = Utils.findRequiredViewAsType(source, R.id.collage_classily_tab, "field 'classilyTabView'", ClassilyTabView.class);
    target.classilyTwoTabView = Utils.findRequiredViewAsType(source, R.id.collage_classfy_twotab, "field 'classilyTwoTabView'", ClassilyTwoTabView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.collage_classily_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.emptyView = Utils.findRequiredView(source, R.id.collage_shop_empty, "field 'emptyView'");
    target.emptyTv1 = Utils.findRequiredViewAsType(source, R.id.empty_tv_1, "field 'emptyTv1'", TextView.class);
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.collage_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageShopFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the views after unbind.
    target.classilyTabView = null;
    target.classilyTwoTabView = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.emptyTv1 = null;
    target.emptyIv = null;
    target.smartRefreshLayout = null;
  }
}
