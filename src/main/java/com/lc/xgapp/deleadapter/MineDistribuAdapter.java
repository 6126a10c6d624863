/*
 * Builds the single distribution card on the mine screen as one vlayout section: it shows a level
 * badge when a level is known and wires four entries. Each entry first drops rapid repeat taps,
 * then goes through LoginActivity.CheckLoginStartActivity, and decides where to go only in the
 * login callback. Users without a distribution record or level title go through the shared jump
 * request, whose reply picks an application screen; others go straight to the level, earnings,
 * fans or invite screens. The state flag and the info model are read at bind and click time, not
 * copied.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.activity.ApplyEndorsementActivity;
import com.lc.xgapp.activity.DistributionMyLevelActivity;
import com.lc.xgapp.activity.EndorsementActivity;
import com.lc.xgapp.activity.EndorsementGoodActivity;
import com.lc.xgapp.activity.EndorsenmentGoodNewActivity;
import com.lc.xgapp.activity.FansActivity;
import com.lc.xgapp.activity.InvokeDistributionActivity;
import com.lc.xgapp.activity.LoginActivity;
import com.lc.xgapp.activity.ProfitActivity;
import com.lc.xgapp.conn.DistributionShareJumpPost;
import com.lc.xgapp.entity.Invoke;
import com.lc.xgapp.entity.MineModle;
import com.lc.xgapp.listener.OnCustomListen;
import com.lc.xgapp.utils.TextUtil;
import com.lc.xgapp.utils.Utils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MineDistribuAdapter extends DelegateAdapter.Adapter<MineDistribuAdapter.ViewHolder> {

    private Context activity;
    /**
     * Zero hides the level badge whatever the data says; the value is also sent to ProfitActivity
     * as the status extra.
     */
    public int state = 0;
    private LayoutHelper layoutHelper;
    private OnCustomListen onCustomListen;
    private MineOrderTypeAdapter mineOrderTypeAdapter;

    /**
     * Public and read lazily: click handlers read it when they fire, while the badge reflects it
     * only as of the last bind.
     */
    public MineModle info;


    /**
     * The model must already have data.distribution filled, because onBindViewHolder reads it with
     * no null check.
     */
    public MineDistribuAdapter(Context activity, int state, MineModle info, OnCustomListen onCustomListen) {
        this.activity = activity;
        this.state = state;
        this.info = info;
        this.onCustomListen = onCustomListen;
        this.layoutHelper = new LinearLayoutHelper();
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card is inflated from my_distribu_layout and scaled by ScaleScreenHelperFactory
        // before its views are bound.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.my_distribu_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The badge shows only when state is non-zero and TextUtil.isNull accepts neither
        // level_pos nor level_title. For example, state 1, level_pos "2" and level_title "Gold"
        // read "V2Gold".
        if (state == 0 || TextUtil.isNull(info.data.distribution.level_pos) || TextUtil.isNull(info.data.distribution.level_title)) {
            holder.daiyan_img.setVisibility(View.GONE);
        } else {
            holder.daiyan_img.setVisibility(View.VISIBLE);
            holder.daiyan_img.setText("V" + info.data.distribution.level_pos + info.data.distribution.level_title);
        }

        holder.daiyan_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Utils.notFastClick gates each entry, and a tap it rejects is dropped before any
                // login check.
                if (!Utils.notFastClick()) {
                    return;
                }
                // The destination is chosen inside the callback, after CheckLoginStartActivity has
                // dealt with login; the argument 200 is passed through as given.
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String member_id) {
                        // Only this entry tests distribution_id: an empty id or "0" sends the user
                        // through the jump request, and any other id opens
                        // DistributionMyLevelActivity. The other three entries test level_title
                        // instead.
                        if (TextUtils.isEmpty(info.data.distribution.distribution_id) || TextUtils.equals(info.data.distribution.distribution_id,"0")){
                            //没填写申请 更具链接申请
                            jump.execute(false);
                        }else {
                            activity.startActivity(new Intent(activity, DistributionMyLevelActivity.class));
                        }
                    }
                }, 200);
            }
        });

        holder.daiyan_shouyi_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String member_id) {
                        if (TextUtil.isNull(info.data.distribution.level_title)) {
                            //没填写申请 更具链接申请
                            jump.execute(false);
                        } else {
                            // ProfitActivity receives state as a string (state 1 gives "1"), a
                            // fixed order of "2" and the distribution_id.
                            activity.startActivity(new Intent(activity, ProfitActivity.class).putExtra("status", ("" + state)).putExtra("order", "2").putExtra("id", info.data.distribution.distribution_id));
                        }
                    }
                }, 200);
            }
        });

        holder.daiyan_fensi_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String member_id) {

                        // Without a level title, the fans entry falls back to the jump request
                        // instead of opening FansActivity.
                        if (TextUtil.isNull(info.data.distribution.level_title)) {
                            //没填写申请 更具链接申请
                            jump.execute(false);
                        } else {
                            activity.startActivity(new Intent(activity, FansActivity.class));
                        }
                    }
                }, 200);
            }
        });

        holder.daiyan_yaoqing_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String member_id) {

                        if (TextUtil.isNull(info.data.distribution.level_title)) {
                            //没填写申请 更具链接申请
                            jump.execute(false);
                        } else {
                            // The invite screen receives distribution_id under the id extra.
                            activity.startActivity(new Intent(activity, InvokeDistributionActivity.class).putExtra("id", info.data.distribution.distribution_id));
                        }
                    }
                }, 200);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one card, so position is always 0.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The same constant view type as the other adapters in this package.
        return 2;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.daiyan_click)
        LinearLayout daiyan_click;
        @BindView(R.id.daiyan_img)
        TextView daiyan_img;
        @BindView(R.id.daiyan_shouyi_click)
        LinearLayout daiyan_shouyi_click;
        @BindView(R.id.daiyan_fensi_click)
        LinearLayout daiyan_fensi_click;
        @BindView(R.id.daiyan_yaoqing_click)
        LinearLayout daiyan_yaoqing_click;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * One request object is shared by all four entries; execute(false) sends it, and onSuccess
     * routes by the reply. It is created along with the adapter, but activity is read only when a
     * reply arrives, after the constructor has set it. Nothing opens unless is_open is "1", nor
     * for an app_click outside the four handled values.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int type, Invoke model) throws Exception {

            if ("1".equals(model.data.is_open)) {
                if ("form".equals(model.data.app_click)) {
                    //表单申请
                    activity.startActivity(new Intent(activity, EndorsementActivity.class));
                } else if ("speaker".equals(model.data.app_click)) {
                    //带言
                    activity.startActivity(new Intent(activity, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(model.data.app_click)) {
                    //直接申请
                    activity.startActivity(new Intent(activity, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(model.data.app_click)) {
                    //指定商品带言
                    activity.startActivity(new Intent(activity, EndorsenmentGoodNewActivity.class));
                }
            }

        }
    });
}
