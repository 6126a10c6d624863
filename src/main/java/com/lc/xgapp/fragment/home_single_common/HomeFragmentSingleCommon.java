/*
 * Builds a single-column home screen: a pull-to-refresh list whose sections are chosen from the
 * HomeInfo that the homeIndex request returns, a title bar that fades and changes icon colours as
 * the list scrolls, a go-to-top button and a cart badge. onActivityCreated creates the shared
 * DelegateAdapter before it runs the first request, and the homeIndex callback rebuilds the
 * adapters list and swaps it into that adapter. Cart counts come from one of two requests, picked
 * by whether a token is stored, and both write the same badge. UserInfo and CarRefresh events
 * posted on EventBus start these requests again; the fragment registers in onActivityCreated and
 * unregisters in onDestroy.
 */
package com.lc.xgapp.fragment.home_single_common;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.activity.LoginActivity;
import com.lc.xgapp.activity.NewBagActivity;
import com.lc.xgapp.activity.ScanQRCodeActivity;
import com.lc.xgapp.activity.SearchActivity;
import com.lc.xgapp.activity.WebActivity;
import com.lc.xgapp.conn.HomeIndex;
import com.lc.xgapp.conn.LoginCarNumberPost;
import com.lc.xgapp.conn.NoLoginCarNumberPost;
import com.lc.xgapp.deleadapter.home_multiple_old.HomeOneImageAdapter;
import com.lc.xgapp.deleadapter.home_single_common.HomeSingleCommonBanner;
import com.lc.xgapp.deleadapter.home_single_common.HomeSingleCommonClassAdapter;
import com.lc.xgapp.deleadapter.home_single_common.HomeSingleCommonClassTitleAdapter;
import com.lc.xgapp.deleadapter.home_single_common.HomeSingleCommonGoodRecommendAdapter;
import com.lc.xgapp.deleadapter.home_single_common.HomeSingleCommonGuessAdapter;
import com.lc.xgapp.deleadapter.home_single_common.HomeSingleCommonGuessTitleAdapter;
import com.lc.xgapp.deleadapter.home_single_common.HomeSingleCommonHeadlineAdapter;
import com.lc.xgapp.deleadapter.home_single_common.HomeSingleCommonLimitAdapter;
import com.lc.xgapp.deleadapter.home_single_common.HomeSingleCommonTabAdapter;
import com.lc.xgapp.dialog.AgreementDialog;
import com.lc.xgapp.dialog.NewPersonDialog;
import com.lc.xgapp.entity.HomeInfo;
import com.lc.xgapp.eventbus.AddCarAnim;
import com.lc.xgapp.eventbus.CarRefresh;
import com.lc.xgapp.eventbus.MainItem;
import com.lc.xgapp.eventbus.UserInfo;
import com.lc.xgapp.recycler.item.ThemeBean;
import com.lc.xgapp.utils.ChangeUtils;
import com.lc.xgapp.utils.ConverUtils;
import com.lc.xgapp.utils.MoneyUtils;
import com.lc.xgapp.utils.PropertyUtils;
import com.lc.xgapp.view.BezierAnim;
import com.lc.xgapp.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.LinkedList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragmentSingleCommon extends AppV4Fragment {
    /**
     * Last UserInfo.state that onEvent accepted, starting at 0; while it is 8, a successful load
     * does not show the new-person dialog.
     */
    private int mState;
    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.home_recycler_view)
    RootRecyclerView recyclerview;

    @BindView(R.id.home_title_view)
    View titleView;
    /**
     * title
     */
    @BindView(R.id.home_title_bg)
    LinearLayout bg;
    @BindView(R.id.home_title_search_bg)
    View searchBG;
    @BindView(R.id.home_title_search)
    LinearLayout search;
    @BindView(R.id.home_title_sys)
    RelativeLayout sys;
    @BindView(R.id.home_title_fkm)
    RelativeLayout fkm;

    @BindView(R.id.home_recycler_gotop)
    ImageView gotop;
    /**
     * 购物车
     */
    @BindView(R.id.home_addcar)
    RelativeLayout addcar;
    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.home_carnumber)
    TextView addcarNumber;

    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool viewPool;
    private DelegateAdapter adapter;
    /**
     * Section adapters in display order. Each successful load clears and refills this list, then
     * hands it to adapter.addAdapters.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

    /**
     * True while the go-top button has been animated in, so onScroll does not restart the in or
     * out animation on every scroll event.
     */
    public boolean isGoTopAlive;
    /**
     * Created in onActivityCreated; the homeIndex callback calls isShowing on it, so it must exist
     * before a load with popup_adv_status "1" arrives.
     */
    public NewPersonDialog newPersonDialog;

    @BindView(R.id.home_bz)
    BezierAnim bz;

    /**
     * currentInfo keeps only responses with code 0, while infos below is overwritten by every
     * response, whatever its code.
     */
    public HomeInfo currentInfo;
    private HomeInfo infos = new HomeInfo();

    /**
     * The success callback picks each section only when its data is present, so the list length
     * varies. For example, a response with no banners, salesItem set but with empty hotspotItems,
     * an empty rush list, and null hotHotItem, homeWntjItem and goodItems yields two sections: a
     * placeholder banner and the tab adapter.
     */
    private HomeIndex homeIndex = new HomeIndex(new AsyCallBack<HomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, HomeInfo info) throws Exception {
            infos = info;
            if (info.code == 0) {
                currentInfo = info;
                adapters.clear();
                // A placeholder ThemeBean keeps the banner section in every built list, so
                // position 0 is always the banner that onScroll measures to fade the title bar.
                if (info.banners.size() == 0) {
                    ThemeBean themeBean = new ThemeBean();
                    info.banners.add(themeBean);
                }
                adapters.add(new HomeSingleCommonBanner(getActivity(), info.banners));
                if (info.themeBean != null && !TextUtils.isEmpty(info.themeBean.file)) {
                    adapters.add(new HomeOneImageAdapter(getActivity(), info.themeBean));
                }
                if (info.salesItem != null) {
                    adapters.add(new HomeSingleCommonTabAdapter(getActivity(), info.salesItem));
                }
                if (info.salesItem != null && info.salesItem.hotspotItems.size() != 0) {
                    adapters.add(new HomeSingleCommonHeadlineAdapter(getActivity(), info.salesItem.hotspotItems));

                }
                if (info.rushsItem.list.size() != 0) {
                    // The limit adapter is created on the first load that has rush items. Later
                    // loads call setRushsItem on the stored instance, and whatever that call
                    // returns is what gets added.
                    adapters.add(limitAdapter == null ? limitAdapter = new HomeSingleCommonLimitAdapter(getActivity(), info.rushsItem) : limitAdapter.setRushsItem(info.rushsItem));
                }
                if (info.hotHotItem != null) {
                    adapters.add(new HomeSingleCommonGoodRecommendAdapter(getActivity(), info.hotHotItem.goods));
                }
                if (info.typeAdapterList.size() != 0) {
                    // The class title and class grid are added together, so the title never
                    // appears without its items.
                    adapters.add(new HomeSingleCommonClassTitleAdapter(getActivity()));
                    adapters.add(new HomeSingleCommonClassAdapter(getActivity(), info.typeAdapterList));
                }
                if (info.homeWntjItem != null) {
                    adapters.add(new HomeSingleCommonGuessTitleAdapter(getActivity()));
                }
                if (info.goodItems != null) {
                    adapters.add(new HomeSingleCommonGuessAdapter(getActivity(), info.goodItems));
                }
                // Clearing before addAdapters replaces all sections, so sections from an earlier
                // load do not stay next to the new ones.
                adapter.clear();
                adapter.addAdapters(adapters);
                adapter.notifyDataSetChanged();

                /**
                 * mState 为 8 时不弹窗
                 */
                if (mState != 8) {
                    /**
                     *  新人弹窗展示
                     */
                    if ("1".equals(info.popup_adv_status)) {
                        // The dialog is shown only when the status is "1", it is not already on
                        // screen and isNoLoginShown reports false, so reloads do not stack popups.
                        if (!newPersonDialog.isShowing()) {
                            //避免重复弹框
                            if (!newPersonDialog.isNoLoginShown())
                                newPersonDialog.show();
                        }
                    }
                }

                // The saved parameter is read back by the member-code click in onClick, which
                // appends it to the page address.
                BaseApplication.basePreferences.saveParamter(info.parameter);
            } else {
                // On a non-zero code only the message is shown; the adapters are not touched, so
                // the sections from the previous load stay on screen.
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure and stops both the refresh and the load-more
            // indicators.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws if an already registered subscriber is registered again, and
        // onActivityCreated can run more than once for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The agreement dialog is opened before the list is set up, and the first load below still
        // runs while it is on screen.
        getAgreement();
        ConverUtils.setStatusBarHeight(titleView, PropertyUtils.getNoticeHeight(getContext()));
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);
        adapters.clear();
        // Load-more is disabled, so onLoadMore below only closes the indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads the page and the cart count; an empty stored token selects the
                // request for users who are not logged in.
                homeIndex.execute();
                if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                    noLoginCarNumberPost.execute(false);
                } else {
                    loginCarNumberPost.execute(false);
                }
            }
        });
        // View.setOnScrollChangeListener exists only from API 23, so older devices use the
        // RecyclerView scroll listener; both paths call onScroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    onScroll();
                }
            });
        } else {
            recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll();
                }
            });
        }
        // Taking the new-person gift goes through the login check first, and NewBagActivity opens
        // only from the login callback.
        newPersonDialog = new NewPersonDialog(getContext()) {
            @Override
            public void onGet() {
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        getContext().startActivity(new Intent(getContext(), NewBagActivity.class));
                    }
                }, 200);
            }
        };
        ChangeUtils.setViewColor(addcarNumber);
        homeIndex.pattern = "1";
        homeIndex.execute();
    }

    /**
     * The agreement dialog appears only until the user has once accepted it and that choice has
     * been stored.
     */
    public void getAgreement() {
        if (!BaseApplication.basePreferences.readIsAgreement()) {
            showAgreementDailog();
        }
    }

    private AgreementDialog agreementDialog;

    /**
     * The dialog cannot be cancelled. Accepting stores the agreement, starts the SDKs and asks for
     * storage and camera permissions under request code 100, and a grant reaches onCamera through
     * onRequestPermissionsResult. Declining only dismisses, so the dialog returns the next time
     * getAgreement runs.
     */
    private void showAgreementDailog() {
        agreementDialog = new AgreementDialog(getActivity()) {
            @Override
            public void onAffirm() {
                BaseApplication.basePreferences.saveIsAgreement(true);
                BaseApplication.initSDK(getActivity());
                dismiss();
                PermissionGen.with(HomeFragmentSingleCommon.this)
                        .addRequestCode(100)
                        .permissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA

                        )
                        .request();
            }

            @Override
            public void onCancle() {
                dismiss();
            }

            @Override
            public void onUserAgreement() {
                WebActivity.startActivitys(getActivity(), "用户协议", "https://mall.example/download/user_agreement.html");
            }

            @Override
            public void onPrivacy() {
                WebActivity.startActivitys(getActivity(), "隐私政策", "https://mall.example/download/privacy_statement.html");
            }
        };
        agreementDialog.setCancelable(false);
        agreementDialog.show();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Two cases. Past the banner (first visible position above 0) the title bar is solid; the
     * go-top button slides in once the position passes 1 and slides out when it drops back below
     * 2. At the banner the button is hidden and the title bar alpha follows how far the banner has
     * scrolled.
     */
    private void onScroll() {
        try {
            if (virtualLayoutManager.findFirstVisibleItemPosition() > 0) {
                setType(0);
                if (!isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    gotop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // The button is made visible when the slide-in starts, so the
                            // animation can be seen.
                            gotop.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() < 2) {
                    isGoTopAlive = false;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                    gotop.startAnimation(animation);

                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                            gotop.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            } else {
                gotop.setVisibility(View.GONE);
                // Alpha is the banner's scrolled distance over the scaled 440 height, times 255.
                // With a scale of 1, a top of -100 gives 100/440*255, about 58: a nearly
                // transparent white bar with white icons. Past about 259 pixels the value reaches
                // 150 and the bar turns solid.
                float alpha = Math.abs(virtualLayoutManager.getChildAt(0).getTop());
                alpha = alpha / ScaleScreenHelperFactory.getInstance().getWidthHeight(440);
                alpha = alpha * 255;
                if (alpha < 150) {
                    // setType(1) leaves the background alone, so the translucent colour set next
                    // is not overwritten.
                    setType(1);
                    bg.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else {
                    setType(0);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Type 0 gives a white bar with dark icons and text; any other type switches to white icons
     * and text and leaves the background to the caller. In search, sys and fkm the code expects
     * child 0 to be an ImageView and child 1 a TextView; any other order makes the casts fail.
     */
    private void setType(int type) {
        if (type == 0) {
            bg.setBackgroundColor(getResources().getColor(R.color.white));
            searchBG.setBackgroundResource(R.drawable.home_corners25_black);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.black_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.blacke6));
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_black);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_black);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
        } else {
            searchBG.setBackgroundResource(R.drawable.home_corners25);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.home_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_white);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_white);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * The cart button only posts MainItem(2) on EventBus and leaves switching the page to whoever
     * receives it.
     */
    @OnClick({R.id.home_title_search, R.id.home_title_sys, R.id.home_title_fkm, R.id.home_recycler_gotop, R.id.home_addcar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_addcar:
                EventBus.getDefault().post(new MainItem(2));
                break;
            case R.id.home_recycler_gotop:
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
                break;
            case R.id.home_title_sys:
                // The scanner opens only after the camera permission is granted, and a scanned
                // result is only shown as a toast.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String info) {
                                ToastUtils.showShort(info);
                            }
                        });
                    }
                });
                break;
            case R.id.home_title_fkm:
                // The member-code page needs login and is built from the parameter saved by the
                // last successful home load.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        getActivity().startActivity(new Intent(getContext(), WebActivity.class).putExtra("goods_name", "会员码").putExtra("file", "https://mall.example/v2.0/my/index_web?parameter=" + BaseApplication.basePreferences.getParamter()).putExtra("type", "1"));
                    }
                }, 200);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers onPause calls that come before onActivityCreated has created the
        // dialog.
        if (newPersonDialog != null) {
            newPersonDialog.dismiss();
        }
    }

    /**
     * Delivered on the posting thread. Only states 0, 2, 4 and 8 reload. mState is stored before
     * the request so the dialog rule in the load callback applies to this reload, and the event's
     * token is passed in before each request runs.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        Log.e("更新数据: ", "首页更新数据" + userInfo.state);
        if (2 == userInfo.state || 4 == userInfo.state || userInfo.state == 0
                || 8 == userInfo.state) {
            mState = userInfo.state;
            homeIndex.refreshToken(userInfo.token);
            homeIndex.execute(false, 1);
            // 判断 当前请求购物车的数量
            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.refreshToken(userInfo.token);
                loginCarNumberPost.execute(false);
            }
        }
    }

    /**
     * 权限请求结果
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen, which calls the method annotated with the matching
        // request code, here onCamera for 100.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 允许
     */
    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        // Runs only after the permissions requested on agreement are granted; the callback does
        // nothing.
        BaseApplication.INSTANCE.initAppRoot(this, new AppApplication.OnAppRootCallBack() {
            @Override
            public void onSuccess() {
            }
        }, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim addCarAnim) {

    }

    /**
     * 未登录的购物车数量刷新
     */
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            // A count of zero hides the cart button completely rather than showing an empty badge.
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarRefresh(CarRefresh carRefresh) {
        Log.e("更新数据: ", "首页更新购物车数量");
        // Only type 0 refreshes the count, again choosing the request by whether a token is
        // stored.
        if (carRefresh.type == 0) {
            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                noLoginCarNumberPost.execute(false, -100);
            } else {
                loginCarNumberPost.execute(false, -100);
            }
        }
    }

    //登录的购物车数量刷新
    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            // Same badge handling as the logged-in-out case, so both requests leave the button in
            // the same state for equal counts.
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    /**
     * Kept across loads so the limit section is reused instead of recreated; it is null until the
     * first load that has rush items.
     */
    private HomeSingleCommonLimitAdapter limitAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy: ", "des");
        // Matches the register in onActivityCreated, so no events reach this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
