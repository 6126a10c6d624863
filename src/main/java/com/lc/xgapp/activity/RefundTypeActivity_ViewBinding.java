/*
 * ButterKnife binding for RefundTypeActivity. The constructor finds each annotated view under a
 * root view, stores it in the activity's fields, and attaches click listeners that call the
 * activity's onClick. unbind reverses all of this. ButterKnife.bind(activity) constructs this
 * class, so the activity's view fields stay null until that call.
 */
package com.lc.xgapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.xgapp.R;

public class RefundTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the check there uses that null to detect a binding that has already
   * been released.
   */
  private RefundTypeActivity target;

  /**
   * The two clickable rows are kept here, apart from the target's fields, so unbind can still
   * remove their listeners after nulling those fields.
   */
  private View mRefundTypeTkView;

  private View mRefundTypeThView;

  @UiThread
  public RefundTypeActivity_ViewBinding(RefundTypeActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundTypeActivity_ViewBinding(final RefundTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // has another type, so a layout mismatch fails at bind time.
    target.mRefundTypeGoodiv = Utils.findRequiredViewAsType(source, R.id.refund_type_goodiv, "field 'mRefundTypeGoodiv'", ImageView.class);
    target.mRefundTypeGoodtitle = Utils.findRequiredViewAsType(source, R.id.refund_type_goodtitle, "field 'mRefundTypeGoodtitle'", TextView.class);
    target.mRefundTypeGoodattr = Utils.findRequiredViewAsType(source, R.id.refund_type_goodattr, "field 'mRefundTypeGoodattr'", TextView.class);
    target.mRefundTypeGoodprice = Utils.findRequiredViewAsType(source, R.id.refund_type_goodprice, "field 'mRefundTypeGoodprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refund_type_tk, "field 'mRefundTypeTk' and method 'onClick'");
    target.mRefundTypeTk = Utils.castView(view, R.id.refund_type_tk, "field 'mRefundTypeTk'", RelativeLayout.class);
    mRefundTypeTkView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap normally reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_type_th, "field 'mRefundTypeTh' and method 'onClick'");
    target.mRefundTypeTh = Utils.castView(view, R.id.refund_type_th, "field 'mRefundTypeTh'", RelativeLayout.class);
    mRefundTypeThView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundTypeActivity target = this.target;
    // A second unbind call throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefundTypeGoodiv = null;
    target.mRefundTypeGoodtitle = null;
    target.mRefundTypeGoodattr = null;
    target.mRefundTypeGoodprice = null;
    target.mRefundTypeTk = null;
    target.mRefundTypeTh = null;
    target.tv_msg = null;

    // Removing the listeners stops the rows from calling into the activity after it is unbound.
    mRefundTypeTkView.setOnClickListener(null);
    mRefundTypeTkView = null;
    mRefundTypeThView.setOnClickListener(null);
    mRefundTypeThView = null;
  }
}
