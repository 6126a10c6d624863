/*
 * Collects invoice details in a bottom-anchored dialog and writes them into the Invoice object the
 * caller passes in, changing that object in place. The constructor fills the forms from the stored
 * choose_invoice_type and rise_type codes, then replays the matching tab taps so the visible form
 * and the codes agree. onClick drives the rest: the invoice-type tabs and the title-type tabs set
 * the codes on mInvoice and switch which form groups show. Confirm checks the visible form, copies
 * its trimmed text into mInvoice, marks it chosen and calls the OnCompleteListener. Touching a
 * title field opens a BillTitlePopu whose picked history entry fills fields, and the region label
 * is filled through a ShopAddressActivity callback.
 */
package com.lc.xgapp.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.activity.ShopAddressActivity;
import com.lc.xgapp.entity.BillHistoryBean;
import com.lc.xgapp.eventbus.Invoice;
import com.lc.xgapp.popup.BillTitlePopu;
import com.lc.xgapp.recycler.item.ExpressAddressItem;
import com.lc.xgapp.utils.ChangeUtils;

public class BillDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Read only in the constructor: when it is 0 the special-invoice tab tvZzs is hidden, so only
     * the ordinary invoice form can be reached.
     */
    public int type = 0;// 0——普通发票 1——增值税发票
    /**
     * Read only by notifyDataSetChanged, where true hides the no-invoice button.
     */
    public boolean isEdit = false;
    public boolean isFirst = true;
    public Context mContext;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_company)
    TextView tvCompany;

    @BindView(R.id.et_bill_title)
    EditText etBillTitle;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_nsrsbh)
    EditText etNsrsbh;
    @BindView(R.id.et_company_name_zzs)
    EditText etCompanyNameZzs;
    @BindView(R.id.et_nsrsbh_zzs)
    EditText etNsrsbhZzs;

    @BindView(R.id.et_register_address)
    EditText etRegisterAddress;
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_bank_no)
    EditText etBankNo;
    @BindView(R.id.et_receiver_name)
    EditText etReceiverName;
    @BindView(R.id.et_receiver_phone)
    EditText etReceiverPhone;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;

    @BindView(R.id.tv_suozaidiqu_text)
    TextView tvSuozaidiquText;
    @BindView(R.id.tv_suozaidiqu)
    TextView tvSuozaidiqu;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;

    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_zzs)
    LinearLayout llZzs;
    @BindView(R.id.ll_receiver_info)
    LinearLayout llReceiverInfo;
    @BindView(R.id.tv_pt)
    TextView tvPt;
    @BindView(R.id.tv_zzs)
    TextView tvZzs;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.tv_no_bill)
    TextView tvNoBill;
    @BindView(R.id.tv_good_detail)
    TextView tvGoodDetail;

    /**
     * The last history dropdown opened. Each ACTION_DOWN on a title field replaces it with a new
     * instance, and onTouchEvent dismisses it when it is showing.
     */
    private BillTitlePopu popu;

    /**
     * Owned by the caller and changed in place, so tab codes, region fields and isChoose persist
     * on that object even when the dialog closes without confirm. choose_invoice_type and
     * rise_type are read with String.equals, so both must be non-null.
     */
    private Invoice mInvoice;
    private OnCompleteListener listener;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.order_inv_delete)
    ImageView orderInvDelete;

    /**
     * Call after changing isEdit so the no-invoice button's visibility follows it.
     */
    public void notifyDataSetChanged() {
        tvNoBill.setVisibility(isEdit ? View.GONE : View.VISIBLE);
    }

    public void setListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    private void showSoftInput(EditText et) {
        InputMethodManager inputManager = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et, 0);
    }

    /**
     * Uses the dialog window's decor view token, so the keyboard closes for whichever field in
     * this window holds focus.
     */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindow().getDecorView()
                .getWindowToken(), 0);
    }

    /**
     * Touches that no child view handles land here. An open history dropdown is dismissed and the
     * event is reported as handled.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (popu != null && popu.isShowing()) {
            popu.dismiss();
        }
        return true;
    }

    /**
     * Blanks the text fields of mInvoice and every EditText. The type codes, isChoose and the
     * region label tvSuozaidiquText keep their values.
     */
    public void clearAll() {
        mInvoice.rise_name = "";
        mInvoice.identification = "";
        mInvoice.invoice_address = "";
        mInvoice.invoice_phone = "";
        mInvoice.bank = "";
        mInvoice.account = "";
        mInvoice.consignee_name = "";
        mInvoice.person_mobile = "";
        mInvoice.address_details = "";

        mInvoice.address_province = "";
        mInvoice.address_city = "";
        mInvoice.address_area = "";
        mInvoice.address_street = "";

        etBillTitle.setText("");
        etCompanyName.setText("");
        etNsrsbh.setText("");
        etCompanyNameZzs.setText("");
        etNsrsbhZzs.setText("");
        etRegisterAddress.setText("");
        etRegisterPhone.setText("");
        etBank.setText("");
        etBankNo.setText("");
        etReceiverName.setText("");
        etReceiverPhone.setText("");
        etDetailAddress.setText("");
    }

    /**
     * setContentView must come before ButterKnife.bind so the annotated views exist, and binding
     * must come before any field is touched. mInvoice must be non-null with both type codes set.
     */
    public BillDialog(Context context, int type, Invoice mInvoice) {
        super(context);
        this.mContext = context;
        setContentView(R.layout.bill_dialog_layout);
        ButterKnife.bind(this);

        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        ChangeUtils.setViewBackground(tvConfirm);
        ChangeUtils.setViewBackgroundS(tvNoBill);

        this.type = type;
        this.mInvoice = mInvoice;

        orderInvDelete.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvNoBill.setOnClickListener(this);

        tvPt.setOnClickListener(this);
        tvZzs.setOnClickListener(this);
        tvPerson.setOnClickListener(this);
        tvCompany.setOnClickListener(this);
        tvSuozaidiquText.setOnClickListener(this);

        // With type 0 the special-invoice tab is hidden, but a stored choose_invoice_type of "1"
        // still selects it below through performClick.
        tvZzs.setVisibility(type == 0 ? View.GONE : View.VISIBLE);

        // The initial tab highlight is ordinary invoice and personal title. These calls set only
        // the styling, not mInvoice; the stored types are applied below.
        setTab(tvPt, true);
        setTab(tvZzs, false);
        setTab(tvPerson, true);
        setTab(tvCompany, false);
        // tvGoodDetail is highlighted once here and never toggled elsewhere in this class.
        setTab(tvGoodDetail, true);

        // A code of "0" fills the ordinary form: rise_type "1" fills the personal title, and any
        // other value fills the company name and tax number. Any code other than "0" fills the
        // special form.
        if (mInvoice.choose_invoice_type.equals("0")) {
            if (mInvoice.rise_type.equals("1")) {//个人
                etBillTitle.setText(mInvoice.rise_name);
            } else {//公司
                etCompanyName.setText(mInvoice.rise_name);
                etNsrsbh.setText(mInvoice.identification);
            }
        } else {
            etCompanyNameZzs.setText(mInvoice.rise_name);
            etNsrsbhZzs.setText(mInvoice.identification);
            etRegisterAddress.setText(mInvoice.invoice_address);
            etRegisterPhone.setText(mInvoice.invoice_phone);
            etBank.setText(mInvoice.bank);
            etBankNo.setText(mInvoice.account);
            etReceiverName.setText(mInvoice.consignee_name);
            etReceiverPhone.setText(mInvoice.person_mobile);
            // Joins province, city and area with no separator, so the parts "A", "B" and "C" show
            // as "ABC".
            tvSuozaidiquText.setText(mInvoice.address_province + mInvoice.address_city + mInvoice.address_area);
            etDetailAddress.setText(mInvoice.address_details);
        }
        // The tabs and forms then follow the stored types, as their taps set them.
        if (mInvoice.choose_invoice_type.equals("1")) {
            // The tv_zzs case itself clicks tvCompany, so a stored special invoice always ends
            // with rise_type "2", whatever it held before.
            tvZzs.performClick();
        } else if (mInvoice.rise_type.equals("2")) {
            tvCompany.performClick();
        }

        // Builds a new personal-history dropdown (mode 0) on each press. It returns false so the
        // EditText still takes focus and places its cursor.
        etBillTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    popu = new BillTitlePopu(mContext, 0) {
                        @Override
                        public void selectPerson(BillHistoryBean.DataBean.PersonData bean) {
                            etBillTitle.setText(bean.getRise_name());
                            // Moves the cursor to the end of the name that was just set, since the
                            // selection index is that text's length.
                            etBillTitle.setSelection(bean.getRise_name().length());
                        }

                        @Override
                        public void selectCompany(BillHistoryBean.DataBean.CompanyData bean) {

                        }

                        @Override
                        public void selectTax(BillHistoryBean.DataBean.TaxData bean) {
                        }
                    };
                    popu.showAsDropDown(etBillTitle);
                }
                return false;
            }
        });
        // Mode 1 lists company history. Picking an entry fills both the name and the tax number of
        // the ordinary company form.
        etCompanyName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    popu = new BillTitlePopu(mContext, 1) {
                        @Override
                        public void selectCompany(BillHistoryBean.DataBean.CompanyData bean) {
                            etCompanyName.setText(bean.getRise_name());
                            etNsrsbh.setText(bean.getTaxer_number());
                            etCompanyName.setSelection(bean.getRise_name().length());
                        }

                        @Override
                        public void selectPerson(BillHistoryBean.DataBean.PersonData bean) {
                        }

                        @Override
                        public void selectTax(BillHistoryBean.DataBean.TaxData bean) {
                        }
                    };
                    popu.showAsDropDown(etCompanyName);
                }
                return false;
            }
        });
        // Mode 2 lists tax history. Picking an entry fills the six company and bank fields of the
        // special form and leaves the receiver fields untouched.
        etCompanyNameZzs.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    popu = new BillTitlePopu(mContext, 2) {
                        @Override
                        public void selectCompany(BillHistoryBean.DataBean.CompanyData bean) {
                        }

                        @Override
                        public void selectPerson(BillHistoryBean.DataBean.PersonData bean) {
                        }

                        @Override
                        public void selectTax(BillHistoryBean.DataBean.TaxData bean) {
                            etCompanyNameZzs.setText(bean.getRise_name());
                            etNsrsbhZzs.setText(bean.getTaxer_number());
                            etRegisterAddress.setText(bean.getAddress());
                            etRegisterPhone.setText(bean.getPhone());
                            etBank.setText(bean.getBank());
                            etBankNo.setText(bean.getAccount());
                            etCompanyNameZzs.setSelection(bean.getRise_name().length());
                        }
                    };
                    popu.showAsDropDown(etCompanyNameZzs);
                }
                return false;
            }
        });
        // Tapping the title bar, or the root layout below, closes the keyboard.
        rl_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
            }
        });
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The delete icon and the no-invoice button share this path. The listener is not
            // called, so the caller learns of it only through mInvoice.isChoose.
            case R.id.order_inv_delete:
            case R.id.tv_no_bill://不开发票
                hideInput();
                // The Handler binds to the current thread's looper, which is the main thread for a
                // click, and clears isChoose and dismisses after 100 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mInvoice.isChoose = false;
                        dismiss();
                    }
                }, 100);
                break;
            case R.id.tv_pt://普通发票
                // Clicking tvPerson first sets rise_type to "1" and its visibility. The lines
                // after it set the same groups again, so returning to an ordinary invoice always
                // resets the title to personal.
                isFirst = true;
                mInvoice.choose_invoice_type = "0";
                setTab(tvPt, true);
                setTab(tvZzs, false);
                tvPerson.performClick();
                tvPerson.setVisibility(View.VISIBLE);
                tvCompany.setVisibility(View.VISIBLE);
                etBillTitle.setVisibility(View.VISIBLE);
                llCompany.setVisibility(View.GONE);
                llZzs.setVisibility(View.GONE);
                llReceiverInfo.setVisibility(View.GONE);
                break;
            case R.id.tv_zzs://增值税专用发票
                isFirst = true;
                // The tvCompany click sets rise_type to "2" but shows llCompany. The assignments
                // after it must follow the click, since they hide llCompany and etBillTitle and
                // show the special and receiver groups instead.
                mInvoice.choose_invoice_type = "1";
                setTab(tvPt, false);
                setTab(tvZzs, true);
                tvCompany.performClick();
                tvPerson.setVisibility(View.GONE);
                tvCompany.setVisibility(View.VISIBLE);
                etBillTitle.setVisibility(View.GONE);
                llCompany.setVisibility(View.GONE);
                llZzs.setVisibility(View.VISIBLE);
                llReceiverInfo.setVisibility(View.VISIBLE);
                break;
            // Changes only the form groups and the codes. The visibility of tvPerson and tvCompany
            // is left as the invoice-type tab set it.
            case R.id.tv_person://个人
                isFirst = true;
                mInvoice.rise_type = "1";
                setTab(tvPerson, true);
                setTab(tvCompany, false);
                etBillTitle.setVisibility(View.VISIBLE);
                llCompany.setVisibility(View.GONE);
                llZzs.setVisibility(View.GONE);
                llReceiverInfo.setVisibility(View.GONE);
                break;
            // Under an ordinary invoice this shows the company name and tax number group. Under
            // the special tab the tv_zzs case hides that group again after this runs.
            case R.id.tv_company://公司
                isFirst = true;
                mInvoice.rise_type = "2";
                setTab(tvPerson, false);
                setTab(tvCompany, true);
                etBillTitle.setVisibility(View.GONE);
                llCompany.setVisibility(View.VISIBLE);
                llZzs.setVisibility(View.GONE);
                llReceiverInfo.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm://确定
                // Each branch checks its fields in order, shows a toast for the first empty one, and
                // returns without dismissing. mInvoice is written, and isChoose set, only after
                // every check in that branch passes.
                if (mInvoice.choose_invoice_type.equals("0")) {//普通发票
                    // Any rise_type other than "1" is checked as a company title.
                    if (mInvoice.rise_type.equals("1")) {//个人
                        // Trimming makes a whitespace-only entry count as empty: "  " becomes ""
                        // and shows the toast.
                        String billTitle = etBillTitle.getText().toString().trim();
                        if (TextUtils.isEmpty(billTitle)) {
                            ToastUtils.showShort("请输入发票抬头");
                            return;
                        }
                        // Only rise_name is written, so identification keeps any earlier value.
                        mInvoice.rise_name = billTitle;
                    } else {//公司
                        String companyName = etCompanyName.getText().toString().trim();
                        String nsrsbh = etNsrsbh.getText().toString().trim();
                        if (TextUtils.isEmpty(companyName)) {
                            ToastUtils.showShort("请输入公司名称");
                            return;
                        }
                        if (TextUtils.isEmpty(nsrsbh)) {
                            ToastUtils.showShort("请输入纳税人识别号");
                            return;
                        }
                        mInvoice.rise_name = companyName;
                        mInvoice.identification = nsrsbh;
                    }
                } else {//专用发票
                    String companyName = etCompanyNameZzs.getText().toString().trim();
                    String nsrsbh = etNsrsbhZzs.getText().toString().trim();
                    String registerAddress = etRegisterAddress.getText().toString().trim();
                    String registerPhone = etRegisterPhone.getText().toString().trim();
                    String bank = etBank.getText().toString().trim();
                    String bankNo = etBankNo.getText().toString().trim();
                    String receiverName = etReceiverName.getText().toString().trim();
                    String receiverPhone = etReceiverPhone.getText().toString().trim();
                    String detailAddress = etDetailAddress.getText().toString().trim();

                    if (TextUtils.isEmpty(companyName)) {
                        ToastUtils.showShort("请输入公司名称");
                        return;
                    }
                    if (TextUtils.isEmpty(nsrsbh)) {
                        ToastUtils.showShort("请输入纳税人识别号");
                        return;
                    }
                    if (TextUtils.isEmpty(registerAddress)) {
                        ToastUtils.showShort("请输入注册地址");
                        return;
                    }
                    if (TextUtils.isEmpty(registerPhone)) {
                        ToastUtils.showShort("请输入注册电话");
                        return;
                    }
                    if (TextUtils.isEmpty(bank)) {
                        ToastUtils.showShort("请输入开户行");
                        return;
                    }
                    if (TextUtils.isEmpty(bankNo)) {
                        ToastUtils.showShort("请输入开户行账号");
                        return;
                    }
                    if (TextUtils.isEmpty(receiverName)) {
                        ToastUtils.showShort("请输入收货人姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(receiverPhone)) {
                        ToastUtils.showShort("请输入收货人手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(detailAddress)) {
                        ToastUtils.showShort("请输入收货人详细地址");
                        return;
                    }

                    mInvoice.rise_name = companyName;
                    mInvoice.identification = nsrsbh;
                    mInvoice.invoice_address = registerAddress;
                    mInvoice.invoice_phone = registerPhone;
                    mInvoice.bank = bank;
                    mInvoice.account = bankNo;
                    mInvoice.consignee_name = receiverName;
                    mInvoice.person_mobile = receiverPhone;
                    mInvoice.address_details = detailAddress;

                }
                // Reached only when every check in the branch taken has passed. The listener is
                // optional, and the dialog closes either way.
                mInvoice.isChoose = true;
                if (listener != null) {
                    listener.onComplete(mInvoice);
                }
                dismiss();
                break;
            case R.id.tv_suozaidiqu_text://收货人所在地区
                // The callback writes the region into mInvoice at once, before confirm, and only
                // when province, city and district are all non-null. Otherwise the earlier region
                // stays.
                ShopAddressActivity.StartActivity(mContext, new ShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem pItem, ExpressAddressItem cItem, ExpressAddressItem dItem) {
                        if (pItem != null && cItem != null && dItem != null) {
                            mInvoice.address_province = pItem.name;
                            mInvoice.address_city = cItem.name;
                            mInvoice.address_area = dItem.name;
                            // The street is reset to empty, so the label built next is just
                            // province, city and area joined with no separator.
                            mInvoice.address_street = "";
                            tvSuozaidiquText.setText(new StringBuffer(mInvoice.address_province).append(mInvoice.address_city).append(mInvoice.address_area).append(mInvoice.address_street));
                        }
                    }
                });
                break;
        }
    }


    /**
     * Called only from confirm, and it receives the same Invoice instance that was given to the
     * constructor.
     */
    public interface OnCompleteListener {
        void onComplete(Invoice invoice);
    }

    /**
     * A checked tab gets the theme text color and a rounded background. When a main theme color
     * string is stored, that background is mutated so other views using the same drawable are not
     * recolored. It is then filled with the theme RGB at alpha 40 of 255 (about 16%) and given a
     * 1px stroke in the theme color. An unchecked tab gets a different drawable and the s20 color.
     */
    private void setTab(TextView tv, boolean checked) {
        if (checked) {
            ChangeUtils.setTextColor(tv);
            tv.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            if (!TextUtils
                    .isEmpty(BaseApplication.basePreferences.getMainTextColorString())) {
                // The cast requires shape_e7_solid_corners3 to inflate as a GradientDrawable, and
                // Color.parseColor throws IllegalArgumentException if the stored string is not a
                // color it can read.
                GradientDrawable background = (GradientDrawable) tv.getBackground()
                        .mutate();
                background.setColor(Color.argb(40,
                        BaseApplication.basePreferences.getRed(),
                        BaseApplication.basePreferences.getGreen(),
                        BaseApplication.basePreferences.getBlue()));
                background.setStroke(1,
                        Color.parseColor(BaseApplication.basePreferences
                                .getMainTextColorString()));
            } else {
                tv.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            }
        } else {
            tv.setBackgroundResource(R.drawable.shape_f7_solid_corners5);
            tv.setTextColor(getContext().getResources().getColor(R.color.s20));
        }
    }
}
