/*
 * Supplies the horizontal list of the clothing tab row, where each item is a column of two cells:
 * the top cell from list_top and the bottom cell from list_bottom at the same position. Binding
 * loads each cell's image through GlideLoader, sets its title and attaches a click listener that,
 * once past a fast-click check, hands the bean to onclick. onclick either opens a category search
 * when the bean's type is "2" or dispatches on the bean's name to an activity. Some of those
 * targets sit behind a login check, and for "distribution" it fires a request whose reply picks
 * the activity.
 */
package com.lc.xgapp.deleadapter.home_single_clothing;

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

public class HomeSingleClothingTabGridAdapter extends DelegateAdapter.Adapter<HomeSingleClothingTabGridAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * Both lists are kept as the references passed in; the item count follows list_top only, so
     * any list_bottom entries past its size are never shown.
     */
    private List<NewHomeBannerBean> mList_top;
    private List<NewHomeBannerBean> mList_bottom;
    /**
     * Forwarded as the in_state extra when the merchant entry opens the shop admission screen.
     */
    private String mInState;

    public HomeSingleClothingTabGridAdapter(Context context, List<NewHomeBannerBean> list_top, List<NewHomeBannerBean> list_bottom, String in_state) {
        mContext = context;
        helper = new LinearLayoutHelper();
        mList_top = list_top;
        mList_bottom = list_bottom;
        mInState = in_state;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every column shares one layout, so one constant type 3 serves all positions.
        return 3;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_clothing_tab_grid_layout, parent, false)));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position indexes the top list directly, matching getItemCount, which returns that list's
        // size.
        NewHomeBannerBean bean_top = mList_top.get(position);
        GlideLoader.getInstance().get(mContext, bean_top.img, holder.iv_top);
        holder.tv_top.setText(bean_top.title);
        holder.ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only clicks that pass Utils.notFastClick reach onclick.
                if (Utils.notFastClick()) {
                    onclick(bean_top);
                }
            }
        });
        // The bottom list may be shorter or null. Any exception here hides the bottom cell, so a
        // recycled holder shows nothing of the previous bean's image, text and click.
        try {
            holder.ll_bottom.setVisibility(View.VISIBLE);
            NewHomeBannerBean bean_bottom = mList_bottom.get(position);
            GlideLoader.getInstance().get(mContext, bean_bottom.img, holder.iv_bottom);
            holder.tv_bottom.setText(bean_bottom.title);
            holder.ll_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.notFastClick()) {
                        onclick(bean_bottom);
                    }
                }
            });
        } catch (Exception e) {
            // INVISIBLE rather than GONE keeps the bottom cell's space, so a column without a
            // bottom entry keeps the same height as the others.
            holder.ll_bottom.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * One request object per adapter, reused by every "distribution" click; its callback opens a
     * screen only when the reply's is_open is "1".
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int type, Invoke model) throws Exception {
            if ("1".equals(model.data.is_open)) {
                // app_click selects the screen among form, speaker, UnderReview and
                // appointSpeaker; any other value opens nothing.
                if ("form".equals(model.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                } else if ("speaker".equals(model.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(model.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(model.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });

    private void onclick(NewHomeBannerBean bean) {
        // For type "2" the bean's name is sent as goods_classify_id, with status 0 and an empty
        // goods name, and the name switch below is skipped.
        if (bean.type.equals("2")) {
            mContext.startActivity(new Intent(mContext, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", bean.name).putExtra("goods_name", ""));
        } else {
            // Other types dispatch on the bean's name; a name with no case does nothing, because
            // there is no default branch.
            switch (bean.name) {
                case "speaker":
                    // CheckLoginStartActivity receives the target as a callback with 200 as its
                    // third argument; the entries gated this way are speaker, form, UnderReview,
                    // invit, vip and merchant.
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String uid) {
                            mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                        }
                    }, 200);
                    break;
                case "form":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String uid) {
                            mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                        }
                    }, 200);
                    break;
                case "UnderReview":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String uid) {
                            mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                        }
                    }, 200);
                    break;
                case "distribution":
                    // The screen opened here is chosen by the server reply in the jump callback,
                    // not by the bean.
                    jump.execute();
                    break;
                case "sign_in":
                    mContext.startActivity(new Intent(mContext, IntegralActivity.class));
                    break;
                case "group":
                    mContext.startActivity(new Intent(mContext, CollageActivity.class).putExtra("status", true));
                    break;
                case "cut":
                    mContext.startActivity(new Intent(mContext, CutPriceActivity.class).putExtra("status", true));
                    break;
                case "coupon":
                    mContext.startActivity(new Intent(mContext, GetCouponActivity.class).putExtra("status", "0"));
                    break;
                case "ranking":
                    mContext.startActivity(new Intent(mContext, RandkingListActivity.class));
                    break;
                case "invit":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String uid) {
                            mContext.startActivity(new Intent(mContext, InvitationActivity.class));
                        }
                    }, 200);
                    break;
                case "brand":
                    mContext.startActivity(new Intent(mContext, BrandSelectionActivity.class));
                    break;
                case "vip":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String uid) {
                            mContext.startActivity(new Intent(mContext, MemberInfomationActivity.class));
                        }
                    }, 200);
                    break;
                case "recharge":
                    mContext.startActivity(new Intent(mContext, RechargeActivity.class));
                    break;
                case "merchant":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String uid) {
                            mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class).putExtra("in_state", mInState));
                        }
                    }, 200);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The column count equals the top list's size, so an empty top list yields no columns.
        return mList_top.size();
    }


    /**
     * Holds both cells of one column; ButterKnife.bind fills the fields through the generated
     * binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_top)
        ImageView iv_top;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.iv_bottom)
        ImageView iv_bottom;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.ll_top)
        LinearLayout ll_top;
        @BindView(R.id.ll_bottom)
        LinearLayout ll_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
