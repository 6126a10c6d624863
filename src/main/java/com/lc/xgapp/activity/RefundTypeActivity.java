/*
 * Shows one order item chosen for after-sale service and lets the user pick one of two rows,
 * mRefundTypeTk or mRefundTypeTh. initView reads the RefundItemData passed in the "refundItem"
 * extra, fills the goods views, and decides which rows are visible from distribution_type and the
 * status string. Tapping a row sets isSend, isGet and type on that same object and passes it to
 * RefundActivity under the same key. The screen stays registered with the default EventBus while
 * it exists and closes when an OrderItem event is posted.
 */
package com.lc.xgapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.xgapp.R;
import com.lc.xgapp.entity.RefundItemData;
import com.lc.xgapp.eventbus.OrderItem;
import com.lc.xgapp.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 退货退款申請
 */
public class RefundTypeActivity extends BaseActivity {
    @BindView(R.id.refund_type_goodiv)
    ImageView mRefundTypeGoodiv;
    @BindView(R.id.refund_type_goodtitle)
    TextView mRefundTypeGoodtitle;
    @BindView(R.id.refund_type_goodattr)
    TextView mRefundTypeGoodattr;
    @BindView(R.id.refund_type_goodprice)
    TextView mRefundTypeGoodprice;
    @BindView(R.id.refund_type_tk)
    RelativeLayout mRefundTypeTk;
    @BindView(R.id.refund_type_th)
    RelativeLayout mRefundTypeTh;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    /**
     * initView dereferences this as soon as it is read, so the launching intent has to carry it
     * under "refundItem".
     */
    public RefundItemData orderRefundItem;
    /**
     * Kept as fields so that onClick decides with the same status and distribution_type that
     * initView used to set row visibility.
     */
    public String status;
    private int distribution_type;
    private int order_attach_status;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the bus stops delivering to this screen once
        // it is destroyed.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_refund_type);
        initView();
    }

    /**
     * Any OrderItem posted on the default bus closes this screen, whatever the event holds.
     */
    @Subscribe
    public void onEvent(OrderItem event) {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @SuppressLint("LongLogTag")
    public void initView() {
        // Must run first, because every view field used below is null until the binding assigns
        // it.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.xzfwlx));
        // Each row's first child is cast to ImageView, so the layout must put an ImageView there
        // or this throws ClassCastException.
        ChangeUtils.setImageColor((ImageView) mRefundTypeTk.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) mRefundTypeTh.getChildAt(0));
        orderRefundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");
        GlideLoader.getInstance().get(this, orderRefundItem.file, mRefundTypeGoodiv);
        mRefundTypeGoodtitle.setText(orderRefundItem.goods_name);
        mRefundTypeGoodattr.setText(orderRefundItem.attr);
        status = orderRefundItem.status;
        distribution_type = orderRefundItem.distribution_type;
        Log.e("RefundTypeActivity status==", status);
        Log.e("RefundTypeActivity distribution_type==", distribution_type + "----");
        // Delivery type 2 shows exactly one row. Status "2" or "2.1" shows only mRefundTypeTk with
        // wsdh2, and any other status shows only mRefundTypeTh with ysdh.
        if (distribution_type == 2) {
            if (status.equals("2.1") || status.equals("2")) {//判断状态
                mRefundTypeTh.setVisibility(View.GONE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.GONE);
                tv_msg.setText(R.string.ysdh);
            }

        } else {
            // For other delivery types, "1"/"1.1" shows only mRefundTypeTk. "2"/"2.1" through
            // "4"/"4.1" show both rows and differ only in the message. An unlisted status leaves
            // the rows and the message as the layout defines them.
            if (status.equals("1.1") || status.equals("1")) {
                mRefundTypeTh.setVisibility(View.GONE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else if (status.equals("2.1") || status.equals("2")) {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else if (status.equals("3.1") || status.equals("3")) {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);
            } else if (status.equals("4.1") || status.equals("4")) {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);
            }
        }
    }


    @OnClick({R.id.refund_type_th, R.id.refund_type_tk})
    public void onClick(View view) {
        // Each case sets isSend, isGet and type before starting RefundActivity, so flags left on
        // orderRefundItem by an earlier tap are always overwritten.
        switch (view.getId()) {
            case R.id.refund_type_th:
                orderRefundItem.isSend = true;
                orderRefundItem.isGet = true;
                orderRefundItem.type = "2";
                startActivity(new Intent(context, RefundActivity.class).putExtra("refundItem", orderRefundItem));
                break;
            case R.id.refund_type_tk:
                // Delivery type 2 always gets isSend true. Other types get false only for status
                // "1"/"1.1". Example: type 1 with status "1" sends isSend false, isGet false and
                // type "1".
                if (distribution_type == 2)
                    orderRefundItem.isSend = true;
                else {
                    if (status.equals("1.1") || status.equals("1")) {//判断状态
                        orderRefundItem.isSend = false;
                    } else {
                        orderRefundItem.isSend = true;
                    }
                }
                // Status "1"/"1.1" and "2"/"2.1" mean not yet received. Example: type 1 with status
                // "2" gives isSend true, isGet false.
                if (status.equals("1.1") || status.equals("1") || status.equals("2.1") || status.equals("2")) {//判断状态
                    orderRefundItem.isGet = false;
                } else {
                    orderRefundItem.isGet = true;
                }
                orderRefundItem.type = "1";
                startActivity(new Intent(context, RefundActivity.class).putExtra("refundItem", orderRefundItem));
                break;
        }
    }
}
