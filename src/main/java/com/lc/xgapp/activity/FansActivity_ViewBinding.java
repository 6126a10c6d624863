/*
 * Fills FansActivity's view fields from the given root by id, and checks at bind time that each
 * required view exists and has the expected type. The three sort header rows get debouncing
 * listeners that all forward to target.onClick, which tells them apart by the view passed in. The
 * three header views are kept so that unbind can detach their listeners. unbind also nulls every
 * field it set, and it may run only once.
 */
package com.lc.xgapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.xgapp.R;
import com.lc.xgapp.view.MyRecyclerview;
import com.lc.xgapp.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of FansActivity and sends the taps on the three sort headers to onClick.
 */
public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  /**
   * Kept only so unbind can remove this row's click listener.
   */
  private View viewOrderNumber;

  private View viewAccumulatedIncome;

  private View viewRecommendedDate;

  @UiThread
  public FansActivity_ViewBinding(FansActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansActivity_ViewBinding(final FansActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mFansNumber = Utils.findRequiredViewAsType(source, R.id.fans_number, "field 'mFansNumber'", TextView.class);
    // A missing id throws, and the message names this field and the onClick method, so a layout
    // change is caught here rather than later.
    view = Utils.findRequiredView(source, R.id.fans_order_number, "field 'mFansOrderNumber' and method 'onClick'");
    target.mFansOrderNumber = Utils.castView(view, R.id.fans_order_number, "field 'mFansOrderNumber'", LinearLayout.class);
    viewOrderNumber = view;
    // A tap that follows another too quickly is ignored, so a double tap on a header calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_accumulated_income, "field 'mFansAccumulatedIncome' and method 'onClick'");
    target.mFansAccumulatedIncome = Utils.castView(view, R.id.fans_accumulated_income, "field 'mFansAccumulatedIncome'", LinearLayout.class);
    viewAccumulatedIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_recommended_date, "field 'mFansRecommendedDate' and method 'onClick'");
    target.mFansRecommendedDate = Utils.castView(view, R.id.fans_recommended_date, "field 'mFansRecommendedDate'", LinearLayout.class);
    viewRecommendedDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.fans_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.mFansRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fans_refreshLayout, "field 'mFansRefreshLayout'", SmartRefreshLayout.class);
    target.mFanstab = Utils.findRequiredViewAsType(source, R.id.fans_tab, "field 'mFanstab'", OrderFiveTabBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansActivity target = this.target;
    // A second unbind fails here instead of nulling fields of an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mFansNumber = null;
    target.mFansOrderNumber = null;
    target.mFansAccumulatedIncome = null;
    target.mFansRecommendedDate = null;
    target.recyclerview = null;
    target.mFansRefreshLayout = null;
    target.mFanstab = null;

    // Detaching the listeners drops their references to the activity, so the header views no
    // longer hold it.
    viewOrderNumber.setOnClickListener(null);
    viewOrderNumber = null;
    viewAccumulatedIncome.setOnClickListener(null);
    viewAccumulatedIncome = null;
    viewRecommendedDate.setOnClickListener(null);
    viewRecommendedDate = null;
  }
}
