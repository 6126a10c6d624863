/*
 * Shows a list of message notices as one linear section of a vlayout DelegateAdapter, filling each
 * row with a type label, a time string, a description and an image loaded through GlideLoader. The
 * caller supplies the context and the list, and getItemCount and onBindViewHolder read that list
 * live, so whoever changes it must notify the adapter. Tapping a row reads the notice's jump_state
 * code and opens the matching screen, passing attach_id where that screen needs an order or goods
 * id.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.activity.AuditSuccessActivity;
import com.lc.xgapp.activity.CollageDetailsActivity;
import com.lc.xgapp.activity.CouponActivity;
import com.lc.xgapp.activity.CutDetailsActivity;
import com.lc.xgapp.activity.DistributionMyLevelActivity;
import com.lc.xgapp.activity.FansActivity;
import com.lc.xgapp.activity.GoodDeatilsActivity;
import com.lc.xgapp.activity.HotDetailsActivity;
import com.lc.xgapp.activity.IntegralActivity;
import com.lc.xgapp.activity.IntegralOrderDetailsActivity;
import com.lc.xgapp.activity.LotteryOrderDetailActivity;
import com.lc.xgapp.activity.MemberActivity;
import com.lc.xgapp.activity.MyOrderDetailsActivity;
import com.lc.xgapp.activity.RedPocketActivity;
import com.lc.xgapp.activity.RefundDetailsActivity;
import com.lc.xgapp.activity.ShopAdmissionActivity;
import com.lc.xgapp.activity.SpokespersonActivity;
import com.lc.xgapp.recycler.item.MessageNoticeItem;
import com.lc.xgapp.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class MessageNoticeView extends DelegateAdapter.Adapter<MessageNoticeView.ViewHolder> {

    /**
     * Used both to inflate rows and to start every destination activity from the click handlers.
     */
    private Context mContext;
    /**
     * Public and stored as given, not copied, so it is the caller's list; positions passed to
     * onBindViewHolder index straight into it.
     */
    public List<MessageNoticeItem> messageNoticeItems;
    private LayoutHelper layoutHelper;

    public MessageNoticeView(Context mContext, List<MessageNoticeItem> messageNoticeItems) {
        this.mContext = mContext;
        // One LinearLayoutHelper is made per adapter and returned on every onCreateLayoutHelper
        // call, so the section keeps a single layout helper.
        this.layoutHelper = new LinearLayoutHelper();
        this.messageNoticeItems = messageNoticeItems;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without attaching to the parent, then passed through
        // ScaleScreenHelperFactory's loadViewGroup before ButterKnife binds them in ViewHolder.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_message_notice, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MessageNoticeItem item = messageNoticeItems.get(position);
        // The fields cross over: item.title fills holder.type, and item.describe fills
        // holder.title below.
        holder.type.setText(item.title);
        holder.time.setText(MoneyUtils.ChangeLineToPoint(item.date_time, "-", "/"));
        holder.title.setText(item.describe);
        GlideLoader.getInstance().get(mContext, item.file, holder.pic);

        // Every bind sets a new listener that captures this position's item, so a recycled row
        // opens the notice it now shows. A jump_state outside "0" to "16" matches no branch, and
        // the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (item.jump_state.equals("0")) {
                //订单详情
                mContext.startActivity(new Intent(mContext, MyOrderDetailsActivity.class).putExtra("integral_order_id", item.attach_id));
            } else if (item.jump_state.equals("1")) {
                // CutDetailsActivity gets attach_id under order_id plus a status of false, while
                // the order, group, refund, lottery and points-order screens take it under
                // integral_order_id.
                mContext.startActivity(new Intent(mContext, CutDetailsActivity.class).putExtra("order_id", item.attach_id).putExtra("status", false));
            } else if (item.jump_state.equals("2")) {
                mContext.startActivity(new Intent(mContext, CollageDetailsActivity.class).putExtra("integral_order_id", item.attach_id));
            } else if (item.jump_state.equals("3")) {
                //分销商
                mContext.startActivity(new Intent(mContext, DistributionMyLevelActivity.class));
            } else if (item.jump_state.equals("4")) {
                // Goods details open through GoodDeatilsActivity's own StartActivity helper with
                // attach_id, not through an Intent built here.
                GoodDeatilsActivity.StartActivity(mContext, item.attach_id);
            } else if (item.jump_state.equals("5")) {
                //抱团疯抢
                mContext.startActivity(new Intent(mContext, HotDetailsActivity.class).putExtra("order_id", item.attach_id));
            } else if (item.jump_state.equals("6")) {
                //退款
                mContext.startActivity(new Intent(mContext, RefundDetailsActivity.class).putExtra("integral_order_id", item.attach_id));
            } else if (item.jump_state.equals("7")) {
                //粉丝
                mContext.startActivity(new Intent(mContext, FansActivity.class));
            } else if (item.jump_state.equals("8")) {
                //会员
                mContext.startActivity(new Intent(mContext, MemberActivity.class));
            } else if (item.jump_state.equals("9")) {
                //商家入驻
                mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class));
            } else if (item.jump_state.equals("10")) {
                //趣抽奖
                mContext.startActivity(new Intent(mContext, LotteryOrderDetailActivity.class).putExtra("integral_order_id", item.attach_id));
            } else if (item.jump_state.equals("11")) {
                //积分商城
                mContext.startActivity(new Intent(mContext, IntegralOrderDetailsActivity.class).putExtra("integral_order_id", item.attach_id));
            } else if (item.jump_state.equals("12")) {
                //带言人
                mContext.startActivity(new Intent(mContext, SpokespersonActivity.class));
            } else if (item.jump_state.equals("13")) {
                //积分
                mContext.startActivity(new Intent(mContext, IntegralActivity.class));
            } else if (item.jump_state.equals("14")) {
                //红包
                mContext.startActivity(new Intent(mContext, RedPocketActivity.class));
            } else if (item.jump_state.equals("15")) {
                //优惠券
                mContext.startActivity(new Intent(mContext, CouponActivity.class));
            } else if (item.jump_state.equals("16")) {
                // For code 16 the describe text itself carries the details, split on the
                // full-width comma. At least four parts are needed, since parts 0 to 3 are all
                // read below; for example "A，B：C，D，E" gives A, B：C, D and E.
                String[] strs = item.describe.split("，");
                // The link to copy is the text after the first full-width colon in part 1, which
                // is C in the example, so part 1 must contain that colon.
                String copyUrl = strs[1].split("：")[1];
                // Logs the part count and each part at error level; the logging does not change
                // what is passed on.
                Log.e("SIZE==", strs.length + "--------");
                for (int g = 0; g < strs.length; g++) {
                    Log.e("STRS==", strs[g]);
                }
                // Part 0 becomes shop_title and part 1 becomes message1, and parts 2 and 3 are
                // joined after a fixed prefix into message2; the example gives message2 "*注登录D E"
                // and copy_url C.
                mContext.startActivity(new Intent(mContext, AuditSuccessActivity.class).
                        putExtra("shop_title", strs[0]).
                        putExtra("message1", strs[1]).
                        putExtra("message2", "*注登录" + strs[2] + " " + strs[3]).
                        putExtra("copy_url", copyUrl));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the live list, so an emptied list shows no rows.
        return messageNoticeItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 2, the same constant that MineDistribuAdapter and
        // MineOrderAdapter return.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.message_notice_type)
        TextView type;
        @BindView(R.id.message_notice_time)
        TextView time;
        @BindView(R.id.message_notice_title)
        TextView title;
        @BindView(R.id.message_notice_pic)
        ImageView pic;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the four @BindView fields from this row. They are package-private
            // so the binding class can assign them and later null them.
            ButterKnife.bind(this, view);
        }
    }
}
