/*
 * Wires the grid cell holder's two image views, two text views and two containers, top and bottom,
 * to their views by id, and nulls all six fields on unbind so the holder drops its view
 * references.
 */
package com.lc.xgapp.deleadapter.home_single_clothing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.xgapp.R;

public class HomeSingleClothingTabGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleClothingTabGridAdapter.ViewHolder target;

  @UiThread
  public HomeSingleClothingTabGridAdapter$ViewHolder_ViewBinding(
      HomeSingleClothingTabGridAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.iv_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleClothingTabGridAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_top = null;
    target.tv_top = null;
    target.iv_bottom = null;
    target.tv_bottom = null;
    target.ll_top = null;
    target.ll_bottom = null;
  }
}
