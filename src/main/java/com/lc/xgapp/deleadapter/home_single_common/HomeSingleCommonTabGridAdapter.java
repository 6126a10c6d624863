/*
 * Home-screen vlayout delegate adapter that shows a grid of entry cells, each stacking one entry
 * from the top list above one from the bottom list at the same index. The top list sets the item
 * count, and the bottom row is shown, hidden or collapsed depending on the bottom list's length.
 * Every click goes through onclick. It routes type "2" to a category search and routes any other
 * entry by its name to a fixed activity, wrapping some targets in a login check. The
 * "distribution" entry instead fires a shared network post whose callback picks the destination
 * from the server's reply.
 */
package com.lc.xgapp.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.activity.ApplyEndorsementActivity;
import com.lc.xgapp.activity.BrandSelectionActivity;
import com.lc.xgapp.activity.CollageActivity;
import com.lc.xgapp.activity.CutPriceActivity;
import com.lc.xgapp.activity.EndorsementActivity;
import com.lc.xgapp.activity.EndorsementGoodActivity;
import com.lc.xgapp.activity.EndorsenmentGoodNewActivity;
import com.lc.xgapp.activity.GetCouponActivity;
import com.lc.xgapp.activity.IntegralActivity;
import com.lc.xgapp.activity.InvitationActivity;
import com.lc.xgapp.activity.LoginActivity;
import com.lc.xgapp.activity.MemberInfomationActivity;
import com.lc.xgapp.activity.RandkingListActivity;
import com.lc.xgapp.activity.RechargeActivity;
import com.lc.xgapp.activity.SearchResultActivity;
import com.lc.xgapp.activity.ShopAdmissionActivity;
import com.lc.xgapp.conn.DistributionShareJumpPost;
import com.lc.xgapp.entity.Invoke;
import com.lc.xgapp.recycler.item.NewHomeBannerBean;
import com.lc.xgapp.utils.Utils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 首页,单属性Tab网格适配器
 */
public class HomeSingleCommonTabGridAdapter extends DelegateAdapter.Adapter<HomeSingleCommonTabGridAdapter.ViewHolder> {
    /**
     * Used to inflate cells, load images and start every destination activity.
     */
    private Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * Drives the item count; the bottom list is read in parallel by position and may be shorter or
     * empty.
     */
    private List<NewHomeBannerBean> mList_top;
    private List<NewHomeBannerBean> mList_bottom;
    /**
     * Passed unchanged as the "in_state" extra when opening ShopAdmissionActivity.
     */
    private String mInState;//入驻状态,传给商家入驻页

    public HomeSingleCommonTabGridAdapter(Context context, List<NewHomeBannerBean> list_top, List<NewHomeBannerBean> list_bottom,String mInState) {
        mContext = context;
        // A single helper is created per adapter and returned every time vlayout asks for one.
        helper = new LinearLayoutHelper();
        mList_top = list_top;
        mList_bottom = list_bottom;
        this.mInState = mInState;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public HomeSingleCommonTabGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, since RecyclerView attaches the cell itself, and runs the
        // root through the screen-scaling helper before wrapping it. The cast requires the
        // layout's root to be a ViewGroup.
        return new HomeSingleCommonTabGridAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_tab_grid_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleCommonTabGridAdapter.ViewHolder holder, int position) {
        // Position indexes both lists in parallel, so cell 0 shows top[0] above bottom[0].
        NewHomeBannerBean bean_top = mList_top.get(position);
        GlideLoader.getInstance().get(mContext, bean_top.img, holder.iv_top);
        holder.tv_top.setText(bean_top.title);

        // A fresh listener is set on each bind and captures this position's bean, so a recycled
        // holder never opens the entry it showed before.
        holder.ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.notFastClick()) {
                    onclick(bean_top);
                }
            }
        });


        // There are three outcomes. An empty bottom list collapses the row with GONE. A position
        // past the bottom list's end makes it INVISIBLE, keeping the cell height aligned with its
        // neighbours. Otherwise the row shows. Example: with 5 top and 3 bottom entries, positions
        // 0–2 show both rows and positions 3–4 keep a blank bottom slot.
        if (mList_bottom.size()>0){
            // Reset to visible on every bind because a recycled holder may have been hidden
            // earlier.
            holder.ll_bottom.setVisibility(View.VISIBLE);
            try {
                // When the bottom list is shorter than the top list, get throws for the extra
                // positions and the catch below hides that cell's bottom row, so nothing a recycled
                // holder last had is shown.
                NewHomeBannerBean bean_bottom = mList_bottom.get(position);
                GlideLoader.getInstance().get(mContext, bean_bottom.img, holder.iv_bottom);
                holder.tv_bottom.setText(bean_bottom.title);

                holder.ll_bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.notFastClick()) {
                            onclick(bean_bottom);
                        }
                    }
                });
            } catch (Exception e){
                // Any exception in the block lands here, not only an out-of-range index.
                holder.ll_bottom.setVisibility(View.INVISIBLE);
            }

        }else {
            holder.ll_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * Destination routing is shared by the top and bottom rows of every cell.
     */
    private void onclick(NewHomeBannerBean bean){
        // A string switch throws NullPointerException if type, or name in the default branch, is
        // null.
        switch (bean.type) {
            case "2":   //分类
                // The category id is taken from bean.name, with status 0 and an empty goods_name.
                mContext.startActivity(new Intent(mContext, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", bean.name).putExtra("goods_name", ""));
                break;
            // Any type other than "2" routes by name, and names not listed below do nothing.
            default: //按名称跳转对应页面
                switch (bean.name) {
                    case "form":
                        // The target activity starts only inside the callback passed to the login
                        // check. "form", "speaker", "UnderReview", "invit", "vip" and "merchant"
                        // all go through this path.
                        LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String result) {
                                mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                            }
                        }, 200);
                        
                        break;
                    case "speaker":
                        LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String result) {
                                mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                            }
                        }, 200);

                        break;
                    case "UnderReview":
                        LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String result) {
                                mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                            }
                        }, 200);
                        break;
                    case "sign_in"://签到
                        mContext.startActivity(new Intent(mContext, IntegralActivity.class));
                        break;
                    case "distribution":
                        // No navigation happens here; the reply is handled asynchronously in
                        // jump's callback. The same post instance is reused for every click.
                        jump.execute();
                        break;
                    case "group": //拼团
                        mContext.startActivity(new Intent(mContext, CollageActivity.class).putExtra("status",true));
                        break;
                    case "cut":  //砍价
                        mContext.startActivity(new Intent(mContext, CutPriceActivity.class).putExtra("status",true));
                        break;
                    case "coupon":  //优惠券
                        mContext.startActivity(new Intent(mContext, GetCouponActivity.class).putExtra("status","0"));
                        break;
                    case "ranking": //排行榜
                        mContext.startActivity(new Intent(mContext, RandkingListActivity.class));
                        break;
                    case "invit"://好友助力
                        LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String result) {
                                mContext.startActivity(new Intent(mContext, InvitationActivity.class));
                            }
                        }, 200);

                        break;
                    case "brand"://品牌精选
                        mContext.startActivity(new Intent(mContext, BrandSelectionActivity.class));
                        break;
                    case "vip": //会员中心
                        LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String result) {
                                mContext.startActivity(new Intent(mContext, MemberInfomationActivity.class));
                            }
                        }, 200);

                        break;
                    case "recharge": //充值
                        mContext.startActivity(new Intent(mContext, RechargeActivity.class));
                        break;
                    case "merchant": //商家入驻
                        LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String result) {
                                // mInState is read when the callback runs, not when the click
                                // happens.
                                mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class).putExtra("in_state",mInState));
                            }
                        }, 200);

                        break;
                }
                break;
        }
    }

    /**
     * Created together with the adapter and shared by all "distribution" clicks; its callback uses
     * mContext to start activities.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String s, int i, Invoke invoke) throws Exception {
            // Navigation happens only when is_open is "1", and app_click then picks one of four
            // activities; any other value does nothing. Comparing from the literal side keeps a
            // null field from throwing.
            if ("1".equals(invoke.data.is_open)) {
                if ("form".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                } else if ("speaker".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });


    @Override
    public int getItemCount() {
        // The count follows the top list alone. Example: with 3 top and 5 bottom entries,
        // bottom[3] and bottom[4] are never shown.
        return mList_top.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same fixed view type, so all cells share one layout.
        return 3;
    }

    /**
     * Its fields are filled by the generated binding when ButterKnife.bind runs in the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_top)
        ImageView iv_top;//上分类图标
        @BindView(R.id.tv_top)
        TextView tv_top;//上分类名称
        @BindView(R.id.iv_bottom)
        ImageView iv_bottom;//下分类图标
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;//下分类名称
        @BindView(R.id.ll_top)
        LinearLayout ll_top;//上分类
        @BindView(R.id.ll_bottom)
        LinearLayout ll_bottom;//下分类

        public ViewHolder(View view) {
            super(view);
            // Must run before onBindViewHolder touches the fields, or they are still null.
            ButterKnife.bind(this, view);
        }
    }
}
