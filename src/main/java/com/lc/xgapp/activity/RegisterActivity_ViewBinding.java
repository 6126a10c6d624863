/*
 * ButterKnife binding for RegisterActivity. The constructor finds each view under a root view and
 * assigns the activity's fields. It wires the next button, the agreement link and the customer
 * service text to the activity's single onClick, which switches on the view id. unbind nulls those
 * fields, detaches the listeners, and may run only once.
 */
package com.lc.xgapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.xgapp.R;
import com.lc.xgapp.view.AgreementView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and the check there relies on this.
   */
  private RegisterActivity target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can still reach
   * them after nulling those fields.
   */
  private View mRegisterNextView;

  private View mRegisterAgreementView;

  private View mRegisterConnectKfView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the decor view, so the whole activity layout is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // has another type, so a layout mismatch fails at bind time.
    target.mRegisterEdPhone = Utils.findRequiredViewAsType(source, R.id.register_ed_phone, "field 'mRegisterEdPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_next, "field 'mRegisterNext' and method 'onClick'");
    target.mRegisterNext = Utils.castView(view, R.id.register_next, "field 'mRegisterNext'", LinearLayout.class);
    mRegisterNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is attached here, because onClick only reads isCheck from this view.
    target.agreementView = Utils.findRequiredViewAsType(source, R.id.register_agreen, "field 'agreementView'", AgreementView.class);
    view = Utils.findRequiredView(source, R.id.register_agreement, "field 'agreement' and method 'onClick'");
    target.agreement = Utils.castView(view, R.id.register_agreement, "field 'agreement'", TextView.class);
    mRegisterAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_connect_kf, "field 'mRegisterConnectKf' and method 'onClick'");
    target.mRegisterConnectKf = Utils.castView(view, R.id.register_connect_kf, "field 'mRegisterConnectKf'", TextView.class);
    mRegisterConnectKfView = view;
    // All three listeners pass the tapped view on, so the id switch in onClick picks the action.
    // Debouncing drops rapid repeat taps, so a quick double tap on next normally sends one code
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegisterEdPhone = null;
    target.mRegisterNext = null;
    target.agreementView = null;
    target.agreement = null;
    target.mRegisterConnectKf = null;

    // The listeners are removed after the fields are nulled, so no tap reaches the activity once
    // its bindings are cleared.
    mRegisterNextView.setOnClickListener(null);
    mRegisterNextView = null;
    mRegisterAgreementView.setOnClickListener(null);
    mRegisterAgreementView = null;
    mRegisterConnectKfView.setOnClickListener(null);
    mRegisterConnectKfView = null;
  }
}
