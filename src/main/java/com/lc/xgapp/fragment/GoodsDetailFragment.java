/*
 * Goods detail page with two tabs, intro and config, each shown by its own GoodsConfigFragment
 * child inside fl_content. A GoodDetailInfo event stores the goods and passes its goods_introduce
 * and attr values to the two children as "str" arguments. It then shows the intro child. Tab
 * clicks track the visible tab in nowIndex and nowFragment, hiding one child while adding or
 * showing the other. A FragmentB event toggles a background layer and the back-to-top button,
 * depending on the host pager's current page.
 */
package com.lc.xgapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.xgapp.R;
import com.lc.xgapp.activity.BaseActivity;
import com.lc.xgapp.activity.GoodDeatilsActivity;
import com.lc.xgapp.eventbus.FragmentB;
import com.lc.xgapp.recycler.item.GoodDetailInfo;
import com.lc.xgapp.utils.ChangeUtils;
import com.lc.xgapp.utils.ConverUtils;
import com.lc.xgapp.utils.PropertyUtils;
import com.zcx.helper.fragment.AppV4Fragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsDetailFragment extends AppV4Fragment {

    public BaseActivity activity;
    /**
     * Intro child, shown for tab index 0.
     */
    public GoodsConfigFragment goodsInfoWebFragment;
    /**
     * Config child, shown for tab index 1.
     */
    public GoodsConfigFragment goodsConfigFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * 0 while the intro tab is shown, 1 while the config tab is; onClick ignores a tap on the tab
     * already selected.
     */
    private int nowIndex = 0;
    private List<AppV4Fragment> fragmentList = new ArrayList<>();
    /**
     * The child that is currently visible. switchFragment hides it, and the caller then points
     * this field at the new child.
     */
    private AppV4Fragment nowFragment;
    @BindView(R.id.ll_goods_detail)
    LinearLayout goods_detail;
    @BindView(R.id.ll_goods_config)
    LinearLayout goods_config;
    @BindView(R.id.ll_rl_bg)
    RelativeLayout bg;
    @BindView(R.id.fl_content)
    FrameLayout frameLayout;
    @BindView(R.id.title_bar_view_2)
    View titleBarHightView;

    @BindView(R.id.wv_detail_go_top)
    ImageView goTop;
    public GoodDetailInfo info;

    @Override
    protected int layoutId() {
        return R.layout.include_item_tab;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both children and the child FragmentManager are created here, so a GoodDetailInfo event
        // must arrive after onActivityCreated.
        goodsConfigFragment = new GoodsConfigFragment();
        goodsInfoWebFragment = new GoodsConfigFragment();
        fragmentList.add(goodsInfoWebFragment);
        fragmentList.add(goodsConfigFragment);
        nowFragment = goodsInfoWebFragment;
        fragmentManager = getChildFragmentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, otherwise this cast throws ClassCastException.
        activity = (BaseActivity) context;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FragmentB event) {
        // MAIN mode delivers this on the UI thread. When the layer is shown, the back-to-top
        // button is hidden if the GoodDeatilsActivity pager is on page 1 and visible otherwise;
        // other host types leave the button as it is.
        if (event.isShow) {
            bg.setVisibility(View.VISIBLE);
            if (activity instanceof GoodDeatilsActivity) {
                if (((GoodDeatilsActivity) activity).mNormalGoodDetailContent.getCurrentItem() == 1) {
                    goTop.setVisibility(View.GONE);
                } else {
                    goTop.setVisibility(View.VISIBLE);
                }
            }
        } else {
            bg.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodDetailInfo info) {
        Log.e("onEvent: ", "GoodsDetailFragment");
        this.info = info;
        // A new goods opens on its intro tab.
        if (nowIndex != 0) {
            // Passing the intro tab view to onClick resets nowIndex, the tab colors and
            // nowFragment before the content is replaced.
            onClick(goods_detail);
        }
        Bundle introArgs = new Bundle();
        introArgs.putString("str", info.goods_introduce);
        goodsInfoWebFragment.setArguments(introArgs);

        Bundle configArgs = new Bundle();
        configArgs.putString("str", info.attr);
        goodsConfigFragment.setArguments(configArgs);
        // replace removes whatever children are in fl_content and adds the intro child with its
        // new arguments. commitAllowingStateLoss lets this run even after state is saved, although
        // the change can then be lost on restore.
        fragmentManager.beginTransaction().replace(R.id.fl_content, goodsInfoWebFragment).commitAllowingStateLoss();
        // ChangeUtils styles the intro tab's label as the selected one.
        ChangeUtils.setTextColor((TextView) goods_detail.getChildAt(0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ConverUtils.setStatusBarHeight(titleBarHightView, PropertyUtils.getNoticeHeight(getActivity()));
        return view;
    }

    @OnClick({R.id.ll_goods_detail, R.id.ll_goods_config})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_goods_config:
                // Taps on the tab already shown, or before the goods arrived, are ignored.
                if (nowIndex != 1 && info != null) {
                    nowIndex = 1;
                    ((TextView) goods_detail.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                    ChangeUtils.setTextColor((TextView) goods_config.getChildAt(0));
                    switchFragment(nowFragment, goodsConfigFragment);
                    nowFragment = goodsConfigFragment;
                }
                break;
            case R.id.ll_goods_detail:
                if (nowIndex != 0) {
                    nowIndex = 0;
                    ChangeUtils.setTextColor((TextView) goods_detail.getChildAt(0));
                    ((TextView) goods_config.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                    switchFragment(nowFragment, goodsInfoWebFragment);
                    nowFragment = goodsInfoWebFragment;
                }
                break;
        }
    }

    private void switchFragment(AppV4Fragment from, AppV4Fragment to) {
        // Compares against the field rather than from. Callers pass nowFragment as from and update
        // it only after this method returns.
        if (nowFragment != to) {
            fragmentTransaction = fragmentManager.beginTransaction();
            //判断要切换的fragment是否已被添加了

            if (!to.isAdded()) {
                // Only the config child gets arguments rebuilt from info.attr.
                if (to.equals(goodsInfoWebFragment)) {
                    // The intro child already got its arguments in onEvent, so it is added as it
                    // is.
                    fragmentTransaction.hide(from).add(R.id.fl_content, to).commitAllowingStateLoss();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("str", info.attr);
                    to.setArguments(bundle);
                    fragmentTransaction.hide(from).add(R.id.fl_content, to).commitAllowingStateLoss();
                }
            } else {
                // A child that is already added is shown again and keeps the page it loaded.
                fragmentTransaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Ends the registration made in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
