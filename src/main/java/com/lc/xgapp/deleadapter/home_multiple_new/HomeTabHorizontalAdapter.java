/*
 * Lays out the home navigation tabs as vertical pairs in a vlayout linear section, where row n
 * shows tops[n] above bottoms[n]. Binding loads each tab's image through GlideLoader, sets its
 * title and wires both halves to onTabClick. onTabClick opens a search for type-2 tabs and
 * otherwise dispatches on the tab name to a screen, some only through
 * LoginActivity.CheckLoginStartActivity. The distribution tab instead runs a shared
 * DistributionShareJumpPost, whose callback picks the screen from the reply.
 */
package com.lc.xgapp.deleadapter.home_multiple_new;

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
import com.lc.xgapp.entity.HomeDataBean;
import com.lc.xgapp.entity.Invoke;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

//首页tab2行
public class HomeTabHorizontalAdapter extends DelegateAdapter.Adapter<HomeTabHorizontalAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to start every screen a tab opens.
     */
    private Context mContext;
    private final LinearLayoutHelper layoutHelper;
    /**
     * Kept by reference as passed in, not copied. tops drives the row count and must not be null.
     */
    private List<HomeDataBean.DataBean.NavBean> mTops;
    /**
     * Paired with tops by index and may be shorter. A missing entry hides that row's bottom half.
     */
    private List<HomeDataBean.DataBean.NavBean> mBottoms;


    public HomeTabHorizontalAdapter(Context context, List<HomeDataBean.DataBean.NavBean> tops, List<HomeDataBean.DataBean.NavBean> bottoms) {
        this.mContext = context;
        layoutHelper = new LinearLayoutHelper();
        this.mTops = tops;
        this.mBottoms = bottoms;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public HomeTabHorizontalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_tab_vertical_item_layout, parent, false);
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTabHorizontalAdapter.ViewHolder holder, int position) {

        // Each half fails on its own: if bottoms is shorter than tops, the bottom tab of that pair
        // is hidden, so it can't be tapped, while the top still shows.
        try {
            // Any exception here is swallowed, so a recycled holder keeps the previous row's image
            // and title for its top half.
            GlideLoader.getInstance().get(mTops.get(position).getImg(), holder.ivTop);
            holder.tvTop.setText(mTops.get(position).getTitle());
        }catch (Exception e){

        }

        try {
            // Reset to VISIBLE first because holders are recycled; a row hidden earlier would
            // otherwise stay hidden. With 5 tops and 4 bottoms, position 4 throws on get(4), and
            // the catch sets INVISIBLE, which keeps the space.
            holder.llBottom.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(mBottoms.get(position).getImg(), holder.ivBottom);
            holder.tvBottom.setText(mBottoms.get(position).getTitle());
        }catch (Exception e){
            holder.llBottom.setVisibility(View.INVISIBLE);
        }

        // The listener captures the bind-time position but reads the list when clicked. If the
        // lists change without a rebind, the tap opens whatever tab now sits at that index.
        holder.llTop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onTabClick(mTops.get(position));
            }
        });

        holder.llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(mBottoms.get(position));
            }
        });
    }

    /**
     * A type-2 tab always goes to search and never reaches the name switch. Every other tab is
     * matched by name, and a null name makes the String switch throw NullPointerException.
     */
    private void onTabClick(HomeDataBean.DataBean.NavBean navBean) {

        if (navBean.getType() == 2){

            // The tab's name is passed as goods_classify_id, with status 0 and an empty
            // goods_name.
            mContext.startActivity(new Intent(mContext, SearchResultActivity.class).putExtra("status",0).putExtra("goods_classify_id", navBean.getName()).putExtra("goods_name", ""));


            return;
        }

        // Names with no case below fall through and nothing opens.
        switch (navBean.getName()){
            case "sign_in":
                mContext.startActivity(new Intent(mContext, IntegralActivity.class));
                break;

            case "group":
                mContext.startActivity(new Intent(mContext, CollageActivity.class).putExtra("status",true));
                break;

            case "cut":

                mContext.startActivity(new Intent(mContext, CutPriceActivity.class).putExtra("status",true));
                break;

            case "coupon":
                // status goes out as the String "0" here, while group and cut pass the boolean
                // true. Each receiving screen must read the type it is sent.
                mContext.startActivity(new Intent(mContext, GetCouponActivity.class).putExtra("status","0"));
                break;


            case "ranking":
                mContext.startActivity(new Intent(mContext, RandkingListActivity.class));

                break;
            case "invit":

                // InvitationActivity is started only from the callback given to
                // CheckLoginStartActivity, never directly.
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String result) {
                        mContext.startActivity(new Intent(mContext, InvitationActivity.class));

                    }
                }, 200);


                break;

            case "brand":
                mContext.startActivity(new Intent(mContext, BrandSelectionActivity.class));
                break;

            case "vip":

                // Same pattern as invit: MemberInfomationActivity is started only inside the login
                // callback.
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String result) {
                        mContext.startActivity(new Intent(mContext, MemberInfomationActivity.class));

                    }
                }, 200);

                break;

            case "recharge":
                mContext.startActivity(new Intent(mContext, RechargeActivity.class));
                break;
            case "merchant":
                mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class));

                break;
            case "distribution":

                // Reuses the single post object built with the adapter. The screen is chosen
                // later, in its onSuccess callback.
                jump.execute(true);
                break;
        }
    }

    /**
     * Built as a field initializer, so it exists before any click. Its callback starts screens
     * through mContext.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>(){

        @Override
        public void onSuccess(String toast, int type, Invoke model) throws Exception {
            // Nothing opens unless is_open is exactly "1". Putting the constant first means a null
            // is_open or app_click compares false instead of throwing.
            if("1".equals(model.data.is_open)){

                // app_click picks one of four screens, for example "speaker" opens
                // EndorsementGoodActivity. Any other value opens nothing.
                if("form".equals(model.data.app_click)){

                    mContext.startActivity(new Intent(mContext, EndorsementActivity.class));

                }else if("speaker".equals(model.data.app_click)){
                    mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));

                }else if("UnderReview".equals(model.data.app_click)){
                    mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));

                }else if("appointSpeaker".equals(model.data.app_click)){
                    mContext.startActivity(new Intent(mContext, EndorsenmentGoodNewActivity.class));

                }

            }

        }

    });

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 2, so all rows share one holder kind.
        return 2;
    }


    @Override
    public int getItemCount() {
        // The row count comes from tops alone. With 3 tops and 5 bottoms, only 3 rows appear and
        // bottoms[3] and bottoms[4] are never shown.
        return mTops.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_top)
        ImageView ivTop;
        @BindView(R.id.tv_top)
        TextView tvTop;
        @BindView(R.id.ll_top)
        LinearLayout llTop;
        @BindView(R.id.iv_bottom)
        ImageView ivBottom;
        @BindView(R.id.tv_bottom)
        TextView tvBottom;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the six fields through the generated binding; onBindViewHolder relies on them
            // being set.
            ButterKnife.bind(this, itemView);
        }
    }


}
