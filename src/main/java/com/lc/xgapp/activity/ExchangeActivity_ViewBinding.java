/*
 * Connects ExchangeActivity's view fields to its layout and routes taps on the exchange button to
 * target.onClick. The one-argument constructor searches under the activity window's decor view,
 * and each lookup fails if the id is missing or the view has the wrong type. The button's view is
 * kept in view2131297288 so that unbind can detach its listener later. unbind clears the fields
 * and may run only once.
 */
package com.lc.xgapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.xgapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  private View view2131297288;

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.exchange_integral, "field 'integral'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.exchange_exchange, "field 'exchange' and method 'onClick'");
    target.exchange = Utils.castView(view, R.id.exchange_exchange, "field 'exchange'", TextView.class);
    view2131297288 = view;
    // DebouncingOnClickListener ignores a second tap that comes before it re-enables, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.exchange_rec, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.exchange_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.integral = null;
    target.exchange = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;

    // Removing the listener drops the reference to the activity that it held through the final
    // target parameter.
    view2131297288.setOnClickListener(null);
    view2131297288 = null;
  }
}
