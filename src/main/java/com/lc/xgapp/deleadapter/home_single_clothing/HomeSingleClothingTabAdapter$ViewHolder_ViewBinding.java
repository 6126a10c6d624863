/*
 * Wires the tab row holder's three view fields to their views by id when constructed, and nulls
 * them again on unbind so the holder keeps no view references afterwards.
 */
package com.lc.xgapp.deleadapter.home_single_clothing;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.xgapp.R;

public class HomeSingleClothingTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleClothingTabAdapter.ViewHolder target;

  @UiThread
  public HomeSingleClothingTabAdapter$ViewHolder_ViewBinding(
      HomeSingleClothingTabAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or of the wrong type, naming the field in the
    // message; the indicator field is found under main_line.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.vIndicator = Utils.findRequiredView(source, R.id.main_line, "field 'vIndicator'");
    target.fl_bar = Utils.findRequiredViewAsType(source, R.id.fl_bar, "field 'fl_bar'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleClothingTabAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of passing silently, because the first call cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.vIndicator = null;
    target.fl_bar = null;
  }
}
