/*
 * First step of sign-up. The user enters a phone number, accepts the agreement and requests a
 * verification code, and a success code moves the flow to WriteverActivity with that number. Two
 * other taps open the user agreement in WebActivity or, after CALL_PHONE is granted through
 * PermissionGen, open the dialer with the customer service number. memberGetCodePost is a field
 * whose callback reads back the phone set on it, so the next screen receives the number that was
 * sent.
 */
package com.lc.xgapp.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.conn.MemberGetCodePost;
import com.lc.xgapp.entity.Info;
import com.lc.xgapp.utils.ChangeUtils;
import com.lc.xgapp.utils.PhoneUtils;
import com.lc.xgapp.utils.TextUtil;
import com.lc.xgapp.view.AgreementView;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.register_ed_phone)
    EditText mRegisterEdPhone;
    @BindView(R.id.register_next)
    LinearLayout mRegisterNext;
    @BindView(R.id.register_agreen)
    AgreementView agreementView;
    @BindView(R.id.register_agreement)
    TextView agreement;
    @BindView(R.id.register_connect_kf)
    TextView mRegisterConnectKf;
    /**
     * Read again by the click check, so callPhone dials the number saved last.
     */
    private String customerPhone = BaseApplication.basePreferences.readContact();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.fast_register));
        ChangeUtils.setViewColor(mRegisterNext);
    }

    @OnClick({R.id.register_next, R.id.register_connect_kf, R.id.register_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_next:
                // The check and the send both trim the input, so surrounding spaces never reach
                // the request. A number that fails checkPhone triggers nothing further here.
                if (PhoneUtils.checkPhone(mRegisterEdPhone.getText().toString().trim())) {
                    if (agreementView.isCheck()) {
                        memberGetCodePost.phone = mRegisterEdPhone.getText().toString().trim();
                        memberGetCodePost.type = "1";
                        // The result arrives in the callback of memberGetCodePost below, and only
                        // that callback decides whether the flow moves on.
                        memberGetCodePost.execute(context, true);
                    } else {
                        ToastUtils.showShort("请同意协议");
                    }
                }
                break;
            case R.id.register_connect_kf:
                if (!TextUtil.isNull(customerPhone = BaseApplication.basePreferences.readContact())) {
                    // Request code 89 must match the requestCode on callPhone, because
                    // PermissionGen routes a grant to the method annotated with the same code.
                    PermissionGen.with(this).addRequestCode(89).permissions(Manifest.permission.CALL_PHONE).request();
                } else {
                    ToastUtils.showShort("暂无客服电话");
                }
                break;
            case R.id.register_agreement:
                WebActivity.startActivitys(context, "用户协议", "https://shop.example/download/user_agreement.html");
                break;
        }
    }
    /**
     * Built along with the activity, so it exists before any tap even though it is declared after
     * onClick. The callback reads memberGetCodePost.phone, which onClick sets just before execute.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Any other code only shows the server's message and leaves the user on this screen.
            if (info.code == 0) {//成功
                startActivity(new Intent(context, WriteverActivity.class).putExtra("phone", memberGetCodePost.phone));
            }
        }
    });

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        // Without this forwarding PermissionGen never learns the outcome, and callPhone is never
        // invoked.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in, and the user still has to place
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + customerPhone));
        startActivity(intent);
    }
}
