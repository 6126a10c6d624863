/*
 * Looks up NearbyBusinessesFragment's list, refresh layout, drawer and filter panel views and
 * assigns them to its fields. It then wires the scan and search bars and the panel's confirm and
 * reset buttons to one shared listener that forwards to the fragment's onClick. The constructor
 * must run before unbind, which nulls every field and detaches the listener from the same four
 * views.
 */
package com.lc.xgapp.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.xgapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds NearbyBusinessesFragment's views and routes scan, search, confirm and reset to its onClick.
 */
public class NearbyBusinessesFragment_ViewBinding implements Unbinder {
  private NearbyBusinessesFragment target;

  /**
   * Holds the four views that get the click listener, so unbind can detach exactly those.
   */
  private View[] clickViews;

  @UiThread
  public NearbyBusinessesFragment_ViewBinding(final NearbyBusinessesFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so a layout that
    // drops one of these ids fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fjmd_rec_rec, "field 'recyclerView'", RecyclerView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.fjmd_resault_right, "field 'rightView'", RelativeLayout.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.fjmd_right_confirm, "field 'confirm' and method 'onClick'", TextView.class);
    target.reset = Utils.findRequiredViewAsType(source, R.id.fjmd_right_reset, "field 'reset' and method 'onClick'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fjmd_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.titleBarHigh10 = Utils.findRequiredViewAsType(source, R.id.title_bar_high10, "field 'titleBarHigh10'", FrameLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.fjmd_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.fjmd_right_rl, "field 'rightRecyclerView'", RecyclerView.class);
    target.mFjmdRlSys = Utils.findRequiredViewAsType(source, R.id.fjmd_rl_sys, "field 'mFjmdRlSys' and method 'onClick'", RelativeLayout.class);
    target.mFjmdRlSearch = Utils.findRequiredViewAsType(source, R.id.fjmd_rl_search, "field 'mFjmdRlSearch' and method 'onClick'", RelativeLayout.class);
    clickViews = new View[]{target.mFjmdRlSearch, target.mFjmdRlSys, target.confirm, target.reset};
    // One listener instance serves all four views. It receives the tapped view, and the fragment's
    // onClick gets that view to tell them apart. The debouncing ignores a tap that arrives while
    // an earlier one is still being handled, so a quick double tap reaches onClick once.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    for (View view : clickViews) {
      view.setOnClickListener(listener);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyBusinessesFragment target = this.target;
    // A second unbind fails fast, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rightView = null;
    target.confirm = null;
    target.reset = null;
    target.smartRefreshLayout = null;
    target.titleBarHigh10 = null;
    target.drawerLayout = null;
    target.rightRecyclerView = null;
    target.mFjmdRlSys = null;
    target.mFjmdRlSearch = null;

    // Removes the listeners before dropping the array, so the views no longer reach the fragment
    // through the listener.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
