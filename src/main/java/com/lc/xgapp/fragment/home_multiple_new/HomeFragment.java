/*
 * Runs the shop home screen: on creation it asks for agreement consent, sets up a virtual-layout
 * RecyclerView inside a pull-to-refresh container, and fetches home data whose success callback
 * rebuilds the root delegate adapter section by section. Cart-count requests run on refresh, when
 * the fragment becomes visible and on EventBus login or cart events, and a stored token picks the
 * logged-out or logged-in request. Scrolling shows and hides a go-to-top button with slide
 * animations. After the first home fetch ends, gaining window focus may read the clipboard,
 * decrypt a prefixed share code and open a goods or invitation page, binding a distribution
 * superior first when none is stored. Once location permission is granted, the city label is
 * filled from saved preferences or from a one-shot location callback.
 */
package com.lc.xgapp.fragment.home_multiple_new;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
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
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.activity.CityChooseActivity;
import com.lc.xgapp.activity.GoodDeatilsActivity;
import com.lc.xgapp.activity.InvokeDistributionActivity;
import com.lc.xgapp.activity.LoginActivity;
import com.lc.xgapp.activity.NewBagActivity;
import com.lc.xgapp.activity.ScanQRCodeActivity;
import com.lc.xgapp.activity.SearchActivity;
import com.lc.xgapp.activity.WebActivity;
import com.lc.xgapp.conn.DistributionBindPost;
import com.lc.xgapp.conn.HomeConnPost;
import com.lc.xgapp.conn.LoginCarNumberPost;
import com.lc.xgapp.conn.NoLoginCarNumberPost;
import com.lc.xgapp.deleadapter.home_multiple_new.HomeClassAdapter;
import com.lc.xgapp.deleadapter.home_multiple_new.HomeFragmentBannerAdapter;
import com.lc.xgapp.deleadapter.home_multiple_new.HomeFragmentRushAdapter;
import com.lc.xgapp.deleadapter.home_multiple_new.HomeFragmentTabAdapter;
import com.lc.xgapp.deleadapter.home_multiple_new.HomeGoodRecommendAdapter;
import com.lc.xgapp.deleadapter.home_multiple_new.HomeHorizontalAdapter;
import com.lc.xgapp.deleadapter.home_multiple_new.HomeLimitBuyAdapter;
import com.lc.xgapp.deleadapter.home_multiple_new.HomeRecommendAdapter;
import com.lc.xgapp.deleadapter.home_multiple_new.HomeRecommendTitleAdapter;
import com.lc.xgapp.dialog.AgreementDialog;
import com.lc.xgapp.dialog.AgreementRemindDialog;
import com.lc.xgapp.dialog.NewPersonDialog;
import com.lc.xgapp.entity.GoodDistributiorInfo;
import com.lc.xgapp.entity.HomeDataBean;
import com.lc.xgapp.entity.Info;
import com.lc.xgapp.entity.ScanQRCodeBean;
import com.lc.xgapp.eventbus.AddCarAnim;
import com.lc.xgapp.eventbus.CarRefresh;
import com.lc.xgapp.eventbus.MainItem;
import com.lc.xgapp.eventbus.TimerRefreshEvent;
import com.lc.xgapp.eventbus.UserInfo;
import com.lc.xgapp.location.LocationModular;
import com.lc.xgapp.recycler.item.CityItem;
import com.lc.xgapp.utils.ChangeUtils;
import com.lc.xgapp.utils.ClipBoardUtil;
import com.lc.xgapp.utils.ConverUtils;
import com.lc.xgapp.utils.MoneyUtils;
import com.lc.xgapp.utils.PropertyUtils;
import com.lc.xgapp.utils.TextUtil;
import com.lc.xgapp.view.BezierAnim;
import com.lc.xgapp.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.secret.SecretRSA;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Bound views are used only from onActivityCreated onward, while the request objects below are
 * built at field initialisation and reused for every call, so their callbacks always write into
 * this fragment's views.
 */
public class HomeFragment extends AppV4Fragment {


    /**
     * Search box whose first child is an icon and second child a text label; setType indexes both
     * children directly, so the layout order must stay icon then text.
     */
    @BindView(R.id.home_title_search)
    LinearLayout search;

    @BindView(R.id.home_title_search_bg)
    LinearLayout searchBG;


    @BindView(R.id.home_title_shop)
    TextView shop;

    /**
     * City selector whose first child is the city TextView and second the arrow ImageView; the
     * city chooser, both location callbacks, setCity and setType all cast these children by index.
     */
    @BindView(R.id.home_title_city)
    LinearLayout title;

    /**
     * Same icon-then-text child layout as sys; setType swaps its icon and text colour, and the
     * click opens the member-code web page after a login check.
     */
    @BindView(R.id.home_title_fkm)
    RelativeLayout fkm;


    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.home_title_sys)
    RelativeLayout sys;

    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Cart shortcut shown only while the cart count returned by either cart request is non-zero.
     */
    @BindView(R.id.home_addcar)
    RelativeLayout addcar;


    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.home_carnumber)
    TextView addcarNumber;
    @BindView(R.id.title_bar_high13)
    FrameLayout titleBarHigh13;
    @BindView(R.id.home_title_bg)
    LinearLayout bg;
    @BindView(R.id.home_bz)
    BezierAnim bz;
    /**
     * Go-to-top button, shown and hidden by onScroll through isGoTopAlive; tapping it
     * smooth-scrolls the list to position 0.
     */
    @BindView(R.id.home_recycler_gotop)
    ImageView gotop;


    @BindView(R.id.home_recycler_view)
    RootRecyclerView recyclerview;

    private List<HomeDataBean.DataBean.BannerBean> banners = new ArrayList<>();
    /**
     * Section adapters are kept across refreshes, so later home fetches call setData on the same
     * instance instead of building a new one; tabAdapter is the exception and is rebuilt on every
     * fetch.
     */
    private HomeFragmentBannerAdapter bannerAdapter;

    private HomeFragmentTabAdapter tabAdapter;
    private HomeFragmentRushAdapter rushAdapter;



    private HomeHorizontalAdapter horizontalAdapter;
    private HomeLimitBuyAdapter limitAdapter;
    private HomeClassAdapter homeClassAdapter;
    private HomeGoodRecommendAdapter recommendAdapter;
    private HomeRecommendTitleAdapter recommendTitleAdapter;
    private HomeRecommendAdapter homeRecommendAdapter;


    /**
     * Root adapter over virtualLayoutManager; each successful home fetch clears it and re-adds the
     * sections in a fixed order.
     */
    private DelegateAdapter adapter;
    /**
     * Created in onActivityCreated, shown after a home fetch when the popup flag allows it, and
     * dismissed in onPause; its onGet requires login before opening the new-bag page.
     */
    public NewPersonDialog newPersonDialog;
    private AgreementDialog agreementDialog;
    private AgreementRemindDialog remindDialog;
    /**
     * Starts at -1, becomes 0 when the agreement dialog is shown and 1 when the reminder is shown;
     * getAgreement opens the first dialog only while the value is still -1, so a repeat call does
     * not stack a second dialog.
     */
    private int agreementDialogType = -1;

    /**
     * Every focus change is logged together with the clipboard text, but it reaches
     * ClipBoardIntent only after isLoadMainData has been set by the home fetch's onEnd;
     * ClipBoardIntent then acts only when focus was gained.
     */
    private void addOnWindowFocusChangeListener(){
        ll_root.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean b) {
                Log.i("i", "addOnWindowFocusChangeListener: "+b+ClipBoardUtil.paste(getActivity()));
                if (isLoadMainData){
                    ClipBoardIntent(b,getActivity());
                }
            }
        });
    }
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy removes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ConverUtils.setStatusBarHeight(titleBarHigh13, PropertyUtils.getNoticeHeight(getContext()));
        // Called before the list is built so the consent dialog, or the location permission
        // request once consent exists, starts at fragment creation.
        getAgreement();


        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        // The shared pool keeps up to 10 recycled views for each of view types 11 and 14, on top
        // of the default pool sizes for other types.
        viewPool.setMaxRecycledViews(11, 10);
        viewPool.setMaxRecycledViews(14, 10);
        recyclerview.setRecycledViewPool(viewPool);

        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);
        // Load-more is turned off, and onLoadMore only closes both indicators in case it fires
        // anyway; pull-to-refresh reloads home data and the cart count.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicator is stopped in homeConnPost's onEnd, not here; the cart request
                // goes through the logged-out post when no token is stored.
                homeConnPost.execute(false, 1);
                if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken()))
                    noLoginCarNumberPost.execute(false);
                else
                    loginCarNumberPost.execute(false);
            }
        });

        // View.setOnScrollChangeListener exists only from API 23, so older devices fall back to
        // the RecyclerView scroll listener; both paths end in onScroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int oldScrollY) {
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

        ChangeUtils.setViewColor(addcarNumber);

        // Claiming the new-person offer first goes through the login check and opens
        // NewBagActivity only from the login callback.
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
        // First load of the home sections; this is the only call that passes true as the first
        // argument, while every refresh passes false.
        homeConnPost.execute(true, 1);
        addOnWindowFocusChangeListener();

    }
    /**
     * Default thread mode is POSTING, so the fetch starts on whichever thread posted the timer
     * event.
     */
    @Subscribe
    public void onTimerRefresh(TimerRefreshEvent event){
        homeConnPost.execute(false, 1);
    }

    @OnClick({R.id.home_title_city, R.id.home_title_search, R.id.home_title_sys, R.id.home_title_fkm, R.id.home_addcar, R.id.home_recycler_gotop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_recycler_gotop:
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.home_title_city:
                // The chosen city is written to the label and broadcast as a CityItem, but it is
                // not saved to preferences here.
                CityChooseActivity.StartActivity(getContext(), new CityChooseActivity.AddressCallBack() {
                    @Override
                    public void onAddress(String city) {
                        ((TextView) title.getChildAt(0)).setText(city);
                        EventBus.getDefault().post(new CityItem(city));

                    }
                });
                break;

            case R.id.home_title_fkm:

                // The web page URL carries the parameter saved by the last successful home fetch,
                // so before the first fetch it holds whatever value was stored earlier.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {

                        getActivity().startActivity(new Intent(getContext(), WebActivity.class)

                                .putExtra("goods_name", "会员码")
                                .putExtra("file", "https://shop.example/v2.0/my/index_web?parameter="+BaseApplication.basePreferences.getParamter())
                                .putExtra("type", "1"));
                    }
                }, 200);


                break;

            case R.id.home_title_search:


                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
                break;


            case R.id.home_title_sys:
                // The scanner opens only after the camera permission is granted, and any scanned
                // text is simply shown as a toast.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {

                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String qr) {
                                ToastUtils.showShort(qr);
                            }
                        });
                    }
                });


                break;



            case R.id.home_addcar:
                // Posts MainItem with the value 3 for whatever subscriber handles navigation; this
                // fragment does not switch pages itself.
                EventBus.getDefault().post(new MainItem(3));
                break;


        }
    }



    /**
     * Cart count for users without a token; a count of 0 hides the cart shortcut, and any other
     * count shows it with the number written into the badge.
     */
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);

            MoneyUtils.setmessage(addcarNumber, info.number);


        }
    });
    /**
     * Same handling as the logged-out request; onEvent pushes a new token into this request before
     * running it.
     */
    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);

            MoneyUtils.setmessage(addcarNumber, info.number);


        }
    });


    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool viewPool;


    /**
     * After a location fix, saves latitude, longitude, address and city and writes the city to the
     * label, then unregisters itself so only the first fix is applied.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.basePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.basePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.basePreferences.saveAddress(aMapLocation.getAddress());
            BaseApplication.basePreferences.saveCity(aMapLocation.getCity());
            ((TextView) title.getChildAt(0)).setText(aMapLocation.getCity());
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            ToastUtils.showShort(aMapLocation.getErrorInfo());

        }
    };

    /**
     * False until homeConnPost's onEnd runs for the first time; it gates clipboard handling in the
     * focus listener.
     */
    boolean isLoadMainData;
    /**
     * True while the go-to-top button is shown, so onScroll starts each slide animation once per
     * change rather than on every scroll event.
     */
    public boolean isGoTopAlive;
    private HomeConnPost homeConnPost = new HomeConnPost(new AsyCallBack<HomeDataBean>() {
        @Override
        public void onSuccess(String toast, int type, HomeDataBean homeDataBean) throws Exception {
            super.onSuccess(toast, type, homeDataBean);
            // Only a response code of 0 rebuilds the list; any other code leaves the current
            // sections unchanged.
            if (homeDataBean.getCode() == 0) {
                HomeDataBean.DataBean data = homeDataBean.getData();
                // Sections are re-added in this order: banner, tabs, rush, horizontal, limit,
                // popularity, class, then recommend title and list; limit, popularity and the
                // recommend pair are skipped when their lists are empty.
                adapter.clear();



                if (bannerAdapter != null)
                    bannerAdapter.setData(data.getBanner());
                else
                    bannerAdapter = new HomeFragmentBannerAdapter(getActivity(), data.getBanner());
                adapter.addAdapter(bannerAdapter);


                List<HomeDataBean.DataBean.NavBean> navs = data.getNav();
                List<HomeDataBean.DataBean.NavBean> tops = new ArrayList<>();
                List<HomeDataBean.DataBean.NavBean> bottoms = new ArrayList<>();
                // With more than 10 nav items they alternate between rows, so 12 items give tops
                // at indices 0, 2, …, 10 and bottoms at 1, 3, …, 11. With 10 or fewer, the first
                // five go to the top row, so 8 items give 5 tops and 3 bottoms, and 4 items leave
                // bottoms empty.
                if (navs.size()>10){
                    for (int i = 0; i < navs.size(); i++) {
                        if (i % 2 == 0)
                            tops.add(navs.get(i));
                        else
                            bottoms.add(navs.get(i));
                    }
                }else {
                    for (int i = 0; i < navs.size(); i++) {
                        if (i <= 4)
                            tops.add(navs.get(i));
                        else
                            bottoms.add(navs.get(i));
                    }
                }

                // Receives the full nav list as well as the split rows and the hot list; it is
                // constructed anew on every fetch.
                tabAdapter = new HomeFragmentTabAdapter(getActivity(), navs, tops, bottoms, data.getHot_list());
                adapter.addAdapter(tabAdapter);

                // setRushItem returns the adapter itself, which lets the same instance be updated
                // and added in one expression.
                if (rushAdapter != null)
                    adapter.addAdapter(rushAdapter.setRushItem(data.getLimit(),data.getNew_list(), data.getBig_list(), data.getWord_list()));
                else
                    adapter.addAdapter(rushAdapter = new HomeFragmentRushAdapter(getActivity(), data.getLimit(),data.getNew_list(), data.getBig_list(), data.getWord_list()));





                if (horizontalAdapter != null) {
                    horizontalAdapter.setData(data.getAdv_list());
                    adapter.addAdapter(horizontalAdapter);
                } else {
                    horizontalAdapter = new HomeHorizontalAdapter(getActivity(), data.getAdv_list());
                    adapter.addAdapter(horizontalAdapter);
                }



                // The limit-buy section appears only when the limit list is non-empty; the
                // existing adapter is updated, or a new one is created on first use.
                if (data.getLimit().size()>0){
                    if (limitAdapter != null)
                        limitAdapter.setData(data.getLimit());
                    adapter.addAdapter(limitAdapter==null?(limitAdapter = new HomeLimitBuyAdapter(getActivity(), data.getLimit())):limitAdapter);
                }



                if (data.getPopularity().size() > 0) {
                    if (recommendAdapter != null)

                        recommendAdapter.setData(data.getPopularity());
                    else

                        recommendAdapter = new HomeGoodRecommendAdapter(getActivity(), data.getPopularity());

                    adapter.addAdapter(recommendAdapter);
                }



                if (homeClassAdapter != null)
                    homeClassAdapter.setData(data.getClass_list());
                else
                    homeClassAdapter = new HomeClassAdapter(getActivity(), data.getClass_list());
                adapter.addAdapter(homeClassAdapter);




                // The title adapter carries no data and is added only together with a non-empty
                // recommend list, so the heading never shows without items under it.
                if (data.getRecommend_list().size() > 0) {

                    if (recommendTitleAdapter != null)
                        adapter.addAdapter(recommendTitleAdapter);
                    else {
                        recommendTitleAdapter = new HomeRecommendTitleAdapter(getActivity());
                        adapter.addAdapter(recommendTitleAdapter);
                    }



                    if (homeRecommendAdapter != null)
                        homeRecommendAdapter.setData(data.getRecommend_list());
                    else
                        homeRecommendAdapter = new HomeRecommendAdapter(getActivity(), data.getRecommend_list());

                    adapter.addAdapter(homeRecommendAdapter);
                }

                // Sections were swapped via addAdapter and setData, so a full data-set change is
                // reported to redraw everything.
                adapter.notifyDataSetChanged();

                // The popup is shown only when the last UserInfo state is not 8, the server popup
                // status is the string "1", the dialog is not already showing, and isNoLoginShown
                // reports false.
                if (mState != 8 && "1".equals(homeDataBean.getData().getSet().getPopup_adv_status())) {
                    if (!newPersonDialog.isShowing()) {
                        if (!newPersonDialog.isNoLoginShown()) {

                            newPersonDialog.show();

                        }
                    }
                }

                // Stored for the member-code web page URL built in onClick.
                BaseApplication.basePreferences.saveParamter(homeDataBean.getData().getParameter());

            }
        }

        // Stops both refresh indicators and sets isLoadMainData, which lets the focus listener
        // start handling the clipboard.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            isLoadMainData=true;
        }
    });

    /**
     * Without stored consent, the agreement dialog opens unless one has already been shown. With
     * consent, coarse location is requested with code 101, and a grant reaches onLocation through
     * PermissionGen.
     */
    public void getAgreement() {
        if (!BaseApplication.basePreferences.readIsAgreement()) {
            if (agreementDialogType == -1)
                showAgreementDailog();
        } else {
            if (BaseApplication.basePreferences.readIsAgreement()) {

                PermissionGen.with(this)
                        .addRequestCode(101)
                        .permissions(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request();

            }
        }

    }

    /**
     * Non-cancellable dialog: accepting saves consent, dismisses it, initialises the SDKs and
     * requests location; declining opens the reminder dialog instead.
     */
    private void showAgreementDailog() {
        agreementDialogType = 0;
        agreementDialog = new AgreementDialog(getActivity()) {
            @Override
            public void onAffirm() {
                BaseApplication.basePreferences.saveIsAgreement(true);
                this.dismiss();
                BaseApplication.initSDK(getContext());
                if (BaseApplication.basePreferences.readIsAgreement()) {

                    PermissionGen.with(HomeFragment.this)
                            .addRequestCode(101)
                            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION)
                            .request();

                }
            }

            @Override
            public void onCancle() {
                this.dismiss();
                showRemindDailog();
            }

            @Override
            public void onUserAgreement() {
                // Both document links open in the in-app web page; the dialog stays open
                // underneath.
                WebActivity.startActivitys(getActivity(), "用户协议", "https://shop.example/download/user_agreement.html");
            }

            @Override
            public void onPrivacy() {
                WebActivity.startActivitys(getActivity(), "隐私政策", "https://shop.example/download/privacy_statement.html");
            }
        };
        agreementDialog.setCancelable(false);
        agreementDialog.show();
    }

    /**
     * Second and last chance to agree: accepting works as in the first dialog, except that the
     * SDKs are initialised before the dismiss, while declining finishes the host activity.
     */
    private void showRemindDailog() {
        agreementDialogType = 1;
        remindDialog = new AgreementRemindDialog(getActivity()) {
            @Override
            public void onAffirm() {
                BaseApplication.basePreferences.saveIsAgreement(true);
                BaseApplication.initSDK(getContext());
                this.dismiss();
                if (BaseApplication.basePreferences.readIsAgreement()) {

                    PermissionGen.with(HomeFragment.this)
                            .addRequestCode(101)
                            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION)
                            .request();

                }
            }

            @Override
            public void onCancle() {
                this.dismiss();
                getActivity().finish();
            }

            @Override
            public void onUserAgreement() {
                WebActivity.startActivitys(getActivity(), "用户协议", "https://shop.example/download/user_agreement.html");
            }

            @Override
            public void onPrivacy() {
                WebActivity.startActivitys(getActivity(), "隐私政策", "https://shop.example/download/privacy_statement.html");
            }
        };
        remindDialog.setCancelable(false);
        remindDialog.show();
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected int layoutId() {

        return R.layout.fragment_home_new;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken()))
                noLoginCarNumberPost.execute(false);
            else
                loginCarNumberPost.execute(false);
        }
    }

    /**
     * Registered by setCity when no city is saved; on the first fix it stores latitude, longitude,
     * province, city and country, unregisters itself and sets the label. onPause also removes it.
     */
    private LocationModular.OnLocateionChangeCallBack OnLocationChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {

        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.basePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.basePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.basePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.basePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.basePreferences.saveCountry(aMapLocation.getCountry());
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(OnLocationChangeCallBack);
            ((TextView) title.getChildAt(0)).setText(aMapLocation.getCity());
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {

            ToastUtils.showShort("定位失败");

        }
    };

    /**
     * Priority is the saved near city, then the saved city, which is also copied into the near
     * city, then waiting for a location fix. For example, an empty near city with a saved city
     * shows the saved city and makes it the near city for the next call.
     */
    private void setCity() {
        if (!TextUtil.isNull(BaseApplication.basePreferences.getNearCity()))
            ((TextView) title.getChildAt(0)).setText(BaseApplication.basePreferences.getNearCity());
        else if (!TextUtil.isNull(BaseApplication.basePreferences.readCity())) {
            ((TextView) title.getChildAt(0)).setText(BaseApplication.basePreferences.readCity());
            BaseApplication.basePreferences.saveNearCity(BaseApplication.basePreferences.readCity());
        } else {
            BaseApplication.locationModular.addOnLocateionChangeCallBack(OnLocationChangeCallBack);
        }
    }

    /**
     * Positions come from the first visible item. At position 0 the button is hidden without
     * animation; reaching position 2 or more slides it in once; dropping back to position 1 while
     * it is shown slides it out. The title bar stays in type 0 in every case.
     */
    private void onScroll() {
        try {
            if (virtualLayoutManager.findFirstVisibleItemPosition() > 0) {
                setType(0);
                if (!isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    gotop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Visibility changes at animation start, so the slide-in plays on a
                            // visible view and the slide-out below hides it right away.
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
                    final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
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
                // Scroll depth of the first child over the scaled height of 440, mapped onto
                // 0–255; for example, a top of -220 when the scaled height is 440 gives 0.5 × 255
                // = 127.
                int alpha = (int) ((float) Math.abs(virtualLayoutManager.getChildAt(0).getTop()) / ScaleScreenHelperFactory.getInstance().getWidthHeight(440) * 255);

                if (alpha < 150) {
                    setType(0);


                } else {
                    setType(0);
                }
            }
        } catch (Exception e) {

        }


    }

    /**
     * Type 0 paints the bar white with dark icons and text in color95; any other value switches to
     * the white icon set and white text, and leaves the bar background as it was.
     */
    private void setType(int type) {
        if (type == 0) {
            bg.setBackgroundColor(getResources().getColor(R.color.white));
            searchBG.setBackgroundResource(R.drawable.home_corners25_black);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.search_new_icon);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            ((TextView) title.getChildAt(0)).setTextColor(getResources().getColor(R.color.color95));
            ((ImageView) title.getChildAt(1)).setImageResource(R.mipmap.arrow_down_icon_new);
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_new);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));

            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_new);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));

            shop.setTextColor(getResources().getColor(R.color.color95));

        } else {
            searchBG.setBackgroundResource(R.drawable.home_corners25);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.home_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((TextView) title.getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) title.getChildAt(1)).setImageResource(R.mipmap.home_arrow_white_down);
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_white);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));

            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_white);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));

            shop.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Last UserInfo state accepted by onEvent; it starts at 0, and the value 8 suppresses the
     * new-person popup after a home fetch.
     */
    private int mState;

    @Override
    public void onPause() {
        super.onPause();
        if (newPersonDialog != null)
            newPersonDialog.dismiss();
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(OnLocationChangeCallBack);
    }


    /**
     * Reached through PermissionGen once the coarse location request with code 101 is granted.
     */
    @PermissionSuccess(requestCode = 101)
    public void onLocation() {
        setCity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy: ", "des");
        // Matches the guarded register in onActivityCreated; events posted after this point no
        // longer reach the fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo info) {
        Log.e("更新数据: ", "首页更新数据" + info.state);
        if (2 == info.state || 4 == info.state || 0 == info.state || 8 == info.state || 1 == info.state) {
            mState = info.state;

            homeConnPost.refreshToken(info.token);
            homeConnPost.execute(false, 1);
            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken()))
                noLoginCarNumberPost.execute(false);
            else {
                loginCarNumberPost.refreshToken(info.token);
                loginCarNumberPost.execute(false);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarRefresh(CarRefresh refresh) {
        Log.e("更新数据: ", "首页更新购物车数量");

        if (refresh.type == 0) {
            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken()))
                noLoginCarNumberPost.execute(false);
            else
                loginCarNumberPost.execute(false);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim addCarAnim) {


    }


    // 解析剪切板中的 iShop 分销口令并跳转到对应页面
    private void ClipBoardIntent(boolean get, Context context) {

        // Runs only above API 28 and only when focus was gained, in line with Android 10 letting
        // only the app with input focus read the clipboard.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {

            if (get) {
                String message = ClipBoardUtil.paste(context);
                Log.i("i", "ClipBoardIntent: "+message);
                if (message!=null){
                    if (message.contains("iShop:")) {
                        // replace removes every occurrence of the prefix, not only a leading one,
                        // before the rest is decrypted.
                        String replace = message.replace("iShop:", "");

                        // Decryption uses the named public and private key files; decrypt runs
                        // twice, once for the log line and once for parsing, and any failure lands
                        // in the catch, after which the clipboard is still cleared.
                        SecretRSA secretRSA = new SecretRSA("rsa_public_key.pem", "pkcs8_rsa_private_key.pem");
                        try {
                            JSONObject jsonObject;
                            Log.e("剪切板内容: ", secretRSA.decrypt(replace));
                            jsonObject = new JSONObject(secretRSA.decrypt(replace));
                            ScanQRCodeBean bean = new ScanQRCodeBean();

                            // optString returns an empty string for missing keys, so the equals
                            // checks below cannot hit null, and a code missing type or scene
                            // simply does nothing.
                            bean.type = jsonObject.optString("type");
                            bean.scene = jsonObject.optString("scene");
                            bean.from = jsonObject.optString("from");
                            bean.goods_id = jsonObject.optString("cid");
                            final String superiorId = jsonObject.optString("distribution_id");
                            final String avatar = jsonObject.optString("avatar");

                            final String nickname = jsonObject.optString("nickname");
                            // Only codes with type "dist" and scene "1" act; the superior id is
                            // saved before the choice between the goods path and the invitation
                            // path.
                            if (bean.type.equals("dist") && bean.scene.equals("1")) {
                                BaseApplication.basePreferences.saveSuperiorId(superiorId);
                                if ("goods".equals(bean.from)) {
                                    //商品
                                    if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                                        BaseApplication.basePreferences.saveIsBindDistribution(false);
                                        Intent intent = new Intent(context, GoodDeatilsActivity.class);
                                        intent.putExtra("integral_order_id", bean.goods_id);
                                        intent.putExtra("receive_noLogin", true);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        final Handler handler = new Handler();

                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                GoodDistributiorInfo distributiorInfo = new GoodDistributiorInfo();
                                                distributiorInfo.avatar = avatar;
                                                distributiorInfo.nickname = nickname;
                                                distributiorInfo.superiorId = superiorId;
                                                EventBus.getDefault().post(distributiorInfo);
                                            }
                                        }, 1000);
                                    } else {
                                        // Logged in with a distribution id other than "0" means a
                                        // superior is already bound, so the detail page opens
                                        // directly. With "0", the code first binds the clipboard's
                                        // superior and opens the page from that request's onEnd.
                                        if (!BaseApplication.basePreferences.getDistributionId().equals("0")) {
                                            Intent intent = new Intent(context, GoodDeatilsActivity.class);
                                            intent.putExtra("integral_order_id", bean.goods_id);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                            final Handler handler = new Handler();

                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    GoodDistributiorInfo distributiorInfo = new GoodDistributiorInfo();
                                                    distributiorInfo.avatar = avatar;
                                                    distributiorInfo.nickname = nickname;
                                                    distributiorInfo.superiorId = superiorId;
                                                    EventBus.getDefault().post(distributiorInfo);
                                                }
                                            }, 1000);
                                        } else {
                                            // The page opens from onEnd, so it appears however the
                                            // bind request turns out, and the delayed distributor
                                            // event follows it as on the other paths.
                                            DistributionBindPost post = new DistributionBindPost(new AsyCallBack<Info>() {
                                                @Override
                                                public void onEnd(String toast, int type) throws Exception {
                                                    Intent intent = new Intent(context, GoodDeatilsActivity.class);
                                                    intent.putExtra("integral_order_id", bean.goods_id);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    startActivity(intent);
                                                    final Handler handler = new Handler();

                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            GoodDistributiorInfo distributiorInfo = new GoodDistributiorInfo();
                                                            distributiorInfo.avatar = avatar;
                                                            distributiorInfo.nickname = nickname;
                                                            distributiorInfo.superiorId = superiorId;
                                                            EventBus.getDefault().post(distributiorInfo);
                                                        }
                                                    }, 1000);
                                                }
                                            });
                                            post.superior = superiorId;
                                            post.execute(false);
                                        }
                                    }
                                } else {
                                    //邀请
                                    if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                                        // Logged out, the invitation page opens at once with the
                                        // receive flag and the distributor details, and the bind
                                        // flag is cleared so the binding can be done later.
                                        BaseApplication.basePreferences.saveIsBindDistribution(false);
                                        Intent intent = new Intent(context, InvokeDistributionActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("receive", true);
                                        intent.putExtra("avatar", avatar);
                                        intent.putExtra("nickname", nickname);
                                        intent.putExtra("superiorId", superiorId);
                                        startActivity(intent);
                                    } else {
                                        // An id of "0" triggers a bind of the superior first;
                                        // onEnd marks the bind flag true and then opens the
                                        // invitation page with the same extras.
                                        if (BaseApplication.basePreferences.getDistributionId().equals("0")) {
                                            DistributionBindPost post = new DistributionBindPost(new AsyCallBack<Info>() {
                                                @Override
                                                public void onEnd(String toast, int type) throws Exception {
                                                    BaseApplication.basePreferences.saveIsBindDistribution(true);
                                                    Intent intent = new Intent(context, InvokeDistributionActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    intent.putExtra("receive", true);
                                                    intent.putExtra("avatar", avatar);
                                                    intent.putExtra("nickname", nickname);
                                                    intent.putExtra("superiorId", superiorId);
                                                    startActivity(intent);
                                                }
                                            });
                                            post.superior = superiorId;
                                            post.execute(false);
                                        } else {
                                            Intent intent = new Intent(context, InvokeDistributionActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("receive", true);
                                            intent.putExtra("avatar", avatar);
                                            intent.putExtra("nickname", nickname);
                                            intent.putExtra("superiorId", superiorId);
                                            startActivity(intent);
                                        }
                                    }

                                }

                            }
                        } catch (Exception e) {

                        }
                        // Any clipboard text carrying the prefix is cleared after handling,
                        // whatever the outcome, so the same code is not handled again on the next
                        // focus gain.
                        ClipBoardUtil.clear(context);

                    }
                }
            }

        }
    }
}
