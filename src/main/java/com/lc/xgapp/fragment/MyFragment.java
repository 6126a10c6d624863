/*
 * Shows the user's "mine" page as a RecyclerView driven by a vlayout DelegateAdapter, whose
 * sections are rebuilt from each MyPost response. onActivityCreated registers with EventBus and
 * builds the layout manager and adapter. That must happen before any response arrives, because the
 * success callback begins with adapter.clear(). Resuming or becoming visible fires a request; on
 * success the sections are re-added and the distribution id, the distribution flag and an encrypt
 * parameter are saved to preferences. Taps inside the sections come back through
 * MineFragmentListen, which opens an activity behind a login check, while UserInfo events swap the
 * token or reload on login and logout.
 */
package com.lc.xgapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.activity.BrowseHistoryActivity;
import com.lc.xgapp.activity.CollageActivity;
import com.lc.xgapp.activity.ContentActivity;
import com.lc.xgapp.activity.CustomerServiceActivity;
import com.lc.xgapp.activity.CutPriceActivity;
import com.lc.xgapp.activity.LoginActivity;
import com.lc.xgapp.activity.MyCollectActivity;
import com.lc.xgapp.activity.MyEvaluateActivity;
import com.lc.xgapp.activity.MyLuckDrawActivity;
import com.lc.xgapp.activity.PrivateStoreOrderActivity;
import com.lc.xgapp.activity.RefundReturnActivity;
import com.lc.xgapp.activity.ShopAdmissionActivity;
import com.lc.xgapp.conn.MyPost;
import com.lc.xgapp.deleadapter.MineDistribuAdapter;
import com.lc.xgapp.deleadapter.MineOrderAdapter;
import com.lc.xgapp.deleadapter.MyEndorsementAdapter;
import com.lc.xgapp.deleadapter.MyInfomationAdapters;
import com.lc.xgapp.deleadapter.MyMyWalletAdapter;
import com.lc.xgapp.deleadapter.MyXzsAdapter;
import com.lc.xgapp.entity.MineModle;
import com.lc.xgapp.eventbus.UserInfo;
import com.lc.xgapp.listener.OnCustomListen;
import com.lc.xgapp.view.AsyFragmentView;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the section adapters and the latest MineModle response as shared state, which the network
 * callback, the click listener and the EventBus handler all read or write.
 */
public class MyFragment extends AppV4Fragment {

    /**
     * Bound by ButterKnife from the fragment_my layout; initDate relies on it already being bound.
     */
    @BindView(R.id.my_rec)
    RecyclerView recyclerView;

    @BindView(R.id.my_asy)
    AsyFragmentView asyFragmentView;
    /**
     * Created together with adapter in initDate, and passed to both the RecyclerView and the
     * DelegateAdapter so they share one layout.
     */
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Container of all sections; success responses clear it and refill it in a fixed order, so
     * section positions depend on which sections were added.
     */
    public DelegateAdapter adapter;


    //0 游客    1 会员
    private int loginType = 0;

    //个人分销adapter
    private MineDistribuAdapter mineDistribuAdapter;

    //我的钱包
    private MyMyWalletAdapter myMyWalletAdapter;

    //订单
    private MineOrderAdapter mineOrderAdapter;

    // 我的小助手
    private MyXzsAdapter myXzsAdapter;

    /**
     * Set on each successful response; onFail and onEvent change only its state field, never its
     * data.
     */
    private MyInfomationAdapters myInfomationAdapter;

    private MyEndorsementAdapter endorsementAdapter;
    /**
     * Starts as an empty model so it is non-null before the first response; each success replaces
     * it with the response object.
     */
    public MineModle infos = new MineModle();


    /**
     * Success rebuilds the page from scratch; failure keeps the old sections but resets their
     * state fields to 0.
     */
    private MyPost myPost = new MyPost(new AsyCallBack<MineModle>() {
        @Override
        public void onSuccess(String toast, int type, MineModle infos) throws Exception {
            // Kept so later clicks, such as the storeIn launch, read the latest user data instead
            // of the data a section was built with.
            MyFragment.this.infos = infos;
            //清空数据
            adapter.clear();
            // An empty stored token means visitor (0); any other token means member (1). Each
            // section receives this value when it is built.
            if (BaseApplication.basePreferences.getToken().equals(""))
                loginType = 0;
            else
                loginType = 1;


            //个人信息
            adapter.addAdapter(myInfomationAdapter = new MyInfomationAdapters(getContext(), loginType, infos));
            //我的订单
            adapter.addAdapter(mineOrderAdapter = new MineOrderAdapter(getContext(), loginType, infos, new MineFragmentListen()));
            //我的分销 只有开启分销才能显示
            if (infos.data.distribution.distribution_status.equals("1")) {
                // When distribution is enabled, sections sit at positions info 0, order 1,
                // distribution 2, assistant 3; when it is off, the assistant section moves up to
                // position 2.
                adapter.addAdapter(mineDistribuAdapter = new MineDistribuAdapter(getContext(), loginType, infos, new MineFragmentListen()));
            }

            //当前是否为分销商 并把分销id存入本地
            String distributionId = infos.data.distribution.distribution_id;
            // The id is saved before it is checked, so preferences always hold the latest server
            // value, even "0".
            BaseApplication.basePreferences.saveDistributionId(distributionId);
            // Both "0" and an empty id count as not being a distributor; any other value sets the
            // flag to true.
            if (distributionId.equals("0") || distributionId.equals("")) {
                BaseApplication.basePreferences.saveIsDistribution(false);
            } else {
                BaseApplication.basePreferences.saveIsDistribution(true);
            }

            //我的小助手
            adapter.addAdapter(myXzsAdapter = new MyXzsAdapter(getContext(), loginType, infos, new MineFragmentListen()));
            // One full refresh after all sections are added, since clear() and addAdapter() ran
            // with no per-item notifications.
            adapter.notifyDataSetChanged();
            // Saved on every success, so a later request can use the newest parameter.
            BaseApplication.basePreferences.saveParamter(infos.data.encrypt.parameter);
        }

        // Only sections that already exist are reset, so a failure before any success has nothing
        // to reset and just refreshes the empty list.
        @Override
        public void onFail(String toast, int type) throws Exception {
            if (myXzsAdapter != null)
                myXzsAdapter.state = 0;
            if (myMyWalletAdapter != null)
                myMyWalletAdapter.state = 0;
            if (endorsementAdapter != null)
                endorsementAdapter.state = 0;
            if (myInfomationAdapter != null)
                myInfomationAdapter.state = 0;
            adapter.notifyDataSetChanged();
        }
    });

    /**
     * Public flag; onEvent clears it on every UserInfo event.
     */
    public boolean isReloading;

    @Override
    protected int layoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, and onActivityCreated can run
        // again for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before the first request completes, or the callback would call clear() on a
        // null adapter.
        initDate();
    }

    private void initDate() {
        // A new manager and a new adapter are created on each call, which drops every section held
        // before.
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);//设置RecyclerView 布局
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment reloads with false, while onResume reloads with true; both go
        // through the same callback.
        if (!hidden) {
            myPost.execute(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the page rebuilds each time the fragment comes back to the
        // foreground.
        myPost.execute(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onActivityCreated; after this no UserInfo events reach a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each section gets its own instance; it holds no state and reads the fragment's infos when a
     * click arrives.
     */
    private class MineFragmentListen implements OnCustomListen {
        @Override
        public void setListen(int index, String type, Object data) {
            switch (type) {
                // For the order-selection type, data must be a MineModle.OrderStatData, or the
                // cast throws ClassCastException.
                case "订单选择":
                    MineModle.OrderStatData statData = (MineModle.OrderStatData) data;
                    switch (statData.key) {
                        case "notPay":
                            // The four order keys open PrivateStoreOrderActivity with state set to
                            // index + 1, so the item at index 0 opens state 1 and index 3 opens
                            // state 4. The launch waits in a login callback, so it runs only once
                            // the login check passes.
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String msg) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", index + 1));
                                }
                            }, 200);
                            break;
                        case "stayRec":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String msg) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", index + 1));
                                }
                            }, 200);
                            break;
                        case "stayTake":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String msg) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", index + 1));
                                }
                            }, 200);
                            break;
                        case "stayEval":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String msg) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", index + 1));
                                }
                            }, 200);
                            break;
                        // After-sale ignores index and opens the refund and return list with no
                        // extra.
                        case "afterSale":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String msg) {
                                    getContext().startActivity(new Intent(getContext(), RefundReturnActivity.class));
                                }
                            }, 200);
                            break;
                        default:
                            break;
                    }
                    break;
                // The all-orders entry sends no state extra, unlike the per-status entries above.
                case "全部订单":
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String msg) {
                            getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class));
                        }
                    }, 200);
                    break;
                case "xzs":
                    // For the assistant type, data must be a MineModle.AssistantData; its key
                    // alone chooses the activity, and index is not used.
                    MineModle.AssistantData assistantData = (MineModle.AssistantData) data;
                    switch (assistantData.key) {
                        case "contentColl":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String msg) {
                                    getContext().startActivity(new Intent(getContext(), ContentActivity.class));
                                }
                            }, 200);
                            break;
                        case "storeIn":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String msg) {
                                    // Reads in_state from the latest stored response when the
                                    // login callback runs, not from the data the section was built
                                    // with.
                                    if (infos != null) {
                                        getContext().startActivity(new Intent(getContext(), ShopAdmissionActivity.class).putExtra("in_state", infos.data.userInfo.in_state));
                                    }
                                }
                            }, 200);
                            break;
                        case "myCut":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String msg) {
                                    // CutPriceActivity and CollageActivity are both started with
                                    // status false.
                                    getContext().startActivity(new Intent(getContext(), CutPriceActivity.class).putExtra("status", false));
                                }
                            }, 200);
                            break;
                        case "myGroup":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String msg) {
                                    getContext().startActivity(new Intent(getContext(), CollageActivity.class).putExtra("status", false));
                                }
                            }, 200);
                            break;
                        case "customer":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String msg) {
                                    getContext().startActivity(new Intent(getContext(), CustomerServiceActivity.class));
                                }
                            }, 200);
                            break;
                        case "myLuck":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String msg) {
                                    getContext().startActivity(new Intent(getContext(), MyLuckDrawActivity.class));
                                }
                            }, 200);
                            break;
                        case "browseRec":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String msg) {
                                    getContext().startActivity(new Intent(getContext(), BrowseHistoryActivity.class));
                                }
                            }, 200);
                            break;
                        case "storeFoll":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String msg) {
                                    // Store follows and goods follows open the same
                                    // MyCollectActivity; the status extra (false here, true for
                                    // goodsFoll) picks which list it shows.
                                    getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status", false));
                                }
                            }, 200);
                            break;
                        case "goodsFoll":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String msg) {
                                    getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status", true));
                                }
                            }, 200);
                            break;
                        case "myEval":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String msg) {
                                    getContext().startActivity(new Intent(getContext(), MyEvaluateActivity.class));
                                }
                            }, 200);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * POSTING runs the handler on the poster's thread; since it calls notifyDataSetChanged,
     * UserInfo must be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        isReloading = false;
        Log.e("更新数据: ", "我的更新数据" + userInfo.state);
        // State 2 only swaps the request token and sends no request, so the page is not refreshed.
        if (userInfo.state == 2) {
            myPost.refreshToken(userInfo.token);
        } else if (userInfo.state == 1) {
            // State 1 (login) reloads with false; the code below then marks the existing sections
            // as logged in before the response arrives.
            myPost.execute(false);
            //当前登录了 更新各adapter 的状态
            if (myMyWalletAdapter != null)
                myXzsAdapter.state = myMyWalletAdapter.state = 1;
            if (myInfomationAdapter != null)
                myXzsAdapter.state = myInfomationAdapter.state = 1;
            if (endorsementAdapter != null)
                myXzsAdapter.state = endorsementAdapter.state = 1;
            // Shows the changed states right away; the reload still rebuilds every section when
            // its response arrives.
            adapter.notifyDataSetChanged();
        } else if (userInfo.state == 0) {
            //退出
            myPost.refreshToken("");
            //当前退出了 更新各adapter 的状态
            if (myMyWalletAdapter != null)
                myXzsAdapter.state = myMyWalletAdapter.state = 0;
            // The chained assignment sets both the assistant section and the checked section back
            // to 0 in one statement.
            if (myInfomationAdapter != null)
                myXzsAdapter.state = myInfomationAdapter.state = 0;
            if (endorsementAdapter != null)
                myXzsAdapter.state = endorsementAdapter.state = 0;
            // Removes the endorsement section only if it is the third section; with the
            // distribution section on, that slot holds distribution, so nothing is removed.
            if (adapter.findAdapterByIndex(2) == endorsementAdapter)
                adapter.removeAdapter(endorsementAdapter);
            adapter.notifyDataSetChanged();
        } else if (userInfo.state == 8) {
            // State 8 clears the token like logout, then sends a request with the no-argument
            // execute() overload instead of execute(false).
            myPost.refreshToken("");
            myPost.execute();
        }
    }


}
