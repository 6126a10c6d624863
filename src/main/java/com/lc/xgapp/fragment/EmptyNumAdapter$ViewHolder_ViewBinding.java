/*
 * Finds the empty_layout LinearLayout in an EmptyNumAdapter row and assigns it to the holder's
 * field; unbind sets it back to null. ButterKnife.bind in EmptyNumAdapter.ViewHolder finds this
 * class by its name.
 */
package com.lc.xgapp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.xgapp.R;

public class EmptyNumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmptyNumAdapter.ViewHolder target;

  @UiThread
  public EmptyNumAdapter$ViewHolder_ViewBinding(EmptyNumAdapter.ViewHolder target, View source) {
    this.target = target;

    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyNumAdapter.ViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_layout = null;
  }
}
