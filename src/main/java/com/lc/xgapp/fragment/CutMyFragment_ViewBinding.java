/*
 * Connects CutMyFragment to its recycler view, its four tab layouts and its refresh layout, and
 * sends clicks on each tab to the fragment's onClick. Every tab view is also kept in a field of
 * this class, so unbind can remove its click listener after clearing the fragment's fields.
 * Calling unbind a second time throws.
 */
package com.lc.xgapp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.xgapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CutMyFragment_ViewBinding implements Unbinder {
  private CutMyFragment target;

  /**
   * These four fields keep the tab views themselves so their listeners can still be removed after
   * the fragment's fields are set to null.
   */
  private View view7f090310;

  private View view7f090313;

  private View view7f090315;

  private View view7f090312;

  @UiThread
  public CutMyFragment_ViewBinding(final CutMyFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.cut_my_classily_rec, "field 'recyclerview'", RecyclerView.class);
    // The view is looked up and type-checked in two steps because the plain View is also needed
    // here to attach the click listener.
    view = Utils.findRequiredView(source, R.id.cut_my_all, "field 'mCutMyAll' and method 'onClick'");
    target.mCutMyAll = Utils.castView(view, R.id.cut_my_all, "field 'mCutMyAll'", LinearLayout.class);
    view7f090310 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap starts only one tab request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_my_having, "field 'mCutMyHaving' and method 'onClick'");
    target.mCutMyHaving = Utils.castView(view, R.id.cut_my_having, "field 'mCutMyHaving'", LinearLayout.class);
    view7f090313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_my_success, "field 'mCutMySuccess' and method 'onClick'");
    target.mCutMySuccess = Utils.castView(view, R.id.cut_my_success, "field 'mCutMySuccess'", LinearLayout.class);
    view7f090315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_my_fail, "field 'mCutMyFail' and method 'onClick'");
    target.mCutMyFail = Utils.castView(view, R.id.cut_my_fail, "field 'mCutMyFail'", LinearLayout.class);
    view7f090312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cut_my_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutMyFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mCutMyAll = null;
    target.mCutMyHaving = null;
    target.mCutMySuccess = null;
    target.mCutMyFail = null;
    target.smartRefreshLayout = null;

    // Removing the listeners means the tab views no longer call back into a fragment whose fields
    // are already cleared.
    view7f090310.setOnClickListener(null);
    view7f090310 = null;
    view7f090313.setOnClickListener(null);
    view7f090313 = null;
    view7f090315.setOnClickListener(null);
    view7f090315 = null;
    view7f090312.setOnClickListener(null);
    view7f090312 = null;
  }
}
