/*
 * Connects CutGoodFragment to its layout's recycler view and refresh layout, and disconnects it
 * again. The constructor finds each view in source by id and assigns it to the fragment's field.
 * findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package com.lc.xgapp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.xgapp.R;
import com.lc.xgapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CutGoodFragment_ViewBinding implements Unbinder {
  private CutGoodFragment target;

  @UiThread
  public CutGoodFragment_ViewBinding(CutGoodFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cut_classily_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cut_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutGoodFragment target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
