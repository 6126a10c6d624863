/*
 * Fills BillDialog's view fields from the dialog's root view and empties them again on unbind. The
 * constructor looks up each id and assigns the view to its field. unbind sets every field back to
 * null so the dialog no longer holds its views, and it works once per binding object. Utils here
 * is Butter Knife's internal helper, not the app's own Utils.
 */
package com.lc.xgapp.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.xgapp.R;

/**
 * Binds the views of BillDialog (bill_dialog_layout); its taps are set by the dialog itself.
 */
public class BillDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what marks the binding as already cleared.
   */
  private BillDialog target;

  /**
   * source is the view the ids are looked up in. Each lookup fails if its id is missing or its
   * view is not of the named type, and names the field in the message, so a layout change shows at
   * bind time rather than as a later null.
   */
  @UiThread
  public BillDialog_ViewBinding(BillDialog target, View source) {
    this.target = target;

    // Each lookup stands alone and their order carries no meaning, so a field can be added or
    // dropped on its own, as long as unbind nulls it too.
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.etBillTitle = Utils.findRequiredViewAsType(source, R.id.et_bill_title, "field 'etBillTitle'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etNsrsbh = Utils.findRequiredViewAsType(source, R.id.et_nsrsbh, "field 'etNsrsbh'", EditText.class);
    target.etCompanyNameZzs = Utils.findRequiredViewAsType(source, R.id.et_company_name_zzs, "field 'etCompanyNameZzs'", EditText.class);
    target.etNsrsbhZzs = Utils.findRequiredViewAsType(source, R.id.et_nsrsbh_zzs, "field 'etNsrsbhZzs'", EditText.class);
    target.etRegisterAddress = Utils.findRequiredViewAsType(source, R.id.et_register_address, "field 'etRegisterAddress'", EditText.class);
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'etBankNo'", EditText.class);
    target.etReceiverName = Utils.findRequiredViewAsType(source, R.id.et_receiver_name, "field 'etReceiverName'", EditText.class);
    target.etReceiverPhone = Utils.findRequiredViewAsType(source, R.id.et_receiver_phone, "field 'etReceiverPhone'", EditText.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.tvSuozaidiquText = Utils.findRequiredViewAsType(source, R.id.tv_suozaidiqu_text, "field 'tvSuozaidiquText'", TextView.class);
    target.tvSuozaidiqu = Utils.findRequiredViewAsType(source, R.id.tv_suozaidiqu, "field 'tvSuozaidiqu'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    // These fields are cast to LinearLayout, RelativeLayout and ImageView, so the layout must
    // declare each id with that class or a subclass.
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.llZzs = Utils.findRequiredViewAsType(source, R.id.ll_zzs, "field 'llZzs'", LinearLayout.class);
    target.llReceiverInfo = Utils.findRequiredViewAsType(source, R.id.ll_receiver_info, "field 'llReceiverInfo'", LinearLayout.class);
    target.tvPt = Utils.findRequiredViewAsType(source, R.id.tv_pt, "field 'tvPt'", TextView.class);
    target.tvZzs = Utils.findRequiredViewAsType(source, R.id.tv_zzs, "field 'tvZzs'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvNoBill = Utils.findRequiredViewAsType(source, R.id.tv_no_bill, "field 'tvNoBill'", TextView.class);
    target.tvGoodDetail = Utils.findRequiredViewAsType(source, R.id.tv_good_detail, "field 'tvGoodDetail'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // rl_title keeps the name the dialog gives its field; the quoted string only names the field
    // in an error message.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.orderInvDelete = Utils.findRequiredViewAsType(source, R.id.order_inv_delete, "field 'orderInvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDialog target = this.target;
    // A second call on the same binding fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there needs its own null
    // line here, or the dialog would keep that view after unbind.
    target.tvPerson = null;
    target.tvCompany = null;
    target.etBillTitle = null;
    target.etCompanyName = null;
    target.etNsrsbh = null;
    target.etCompanyNameZzs = null;
    target.etNsrsbhZzs = null;
    target.etRegisterAddress = null;
    target.etRegisterPhone = null;
    target.etBank = null;
    target.etBankNo = null;
    target.etReceiverName = null;
    target.etReceiverPhone = null;
    target.etDetailAddress = null;
    target.tvSuozaidiquText = null;
    target.tvSuozaidiqu = null;
    target.tvDetailAddress = null;
    target.llCompany = null;
    target.llZzs = null;
    target.llReceiverInfo = null;
    target.tvPt = null;
    target.tvZzs = null;
    target.tvConfirm = null;
    target.tvNoBill = null;
    target.tvGoodDetail = null;
    target.ll = null;
    target.rl_title = null;
    target.orderInvDelete = null;
  }
}
