package com.lc.xgapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.conn.LoginCarNumberPost;
import com.lc.xgapp.conn.NoLoginCarNumberPost;
import com.lc.xgapp.entity.GoodItem;
import com.lc.xgapp.entity.GoodListInfo;
import com.lc.xgapp.eventbus.UserInfo;
import com.lc.xgapp.view.BezierAnim;
import com.lc.xgapp.view.MyRecyclerview;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's screens: keeps the screen as context and runs the title bar (title_bar
 * layout, or title_search_bar on the search screens) that the screens include, and the sections of
 * a screen's list.
 */
public class BaseActivity extends AppCompatActivity {
    public Context context;
    private DelegateAdapter delegateAdapter;
    private final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    private VirtualLayoutManager layoutManager;
    private MyRecyclerview recyclerview;
    /** The goods loaded so far (setdate): list for the one-column rows, lists for the two-column. */
    public List<GoodItem> list = new ArrayList<>();
    public List<GoodItem> lists = new ArrayList<>();
    /** The screen's layer for the add-to-cart flight. */
    protected BezierAnim viewGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is its own context; context is null before onCreate.
        context = this;
    }

    @Override
    public void onContentChanged() {
        // This runs on every setContentView, so the listeners follow whichever layout is shown.
        super.onContentChanged();
        View back = findViewById(R.id.title_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // the search title bar: right icon, right text and the keyword's delete button
        View.OnClickListener titleClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.title_right_image:
                        onRightItemClick(v);
                        break;
                    case R.id.title_right_name:
                        onRightClick(v);
                        break;
                    case R.id.title_search_delete:
                        onSearchDelete(v);
                        break;
                }
            }
        };
        // One listener serves all three views; a view the layout lacks is skipped, since only the
        // search bar has the delete button.
        for (int id : new int[]{R.id.title_right_image, R.id.title_right_name, R.id.title_search_delete}) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(titleClick);
            }
        }
    }

    /**
     * The layout must include title_name, or this throws a NullPointerException.
     */
    public void setTitleName(String name) {
        ((TextView) findViewById(R.id.title_name)).setText(name);
    }

    /** Relates the title bar to the screen: shows the screen's label (android:label) as its title. */
    public void onRelationID() {
        setTitleName(getTitle().toString());
    }

    /** Opens the screen cls for a member; a guest is sent to sign in first. */
    public void startVerifyActivity(final Class<?> cls) {
        LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                // The screen is opened only from the login callback, so a guest reaches it only
                // after signing in.
                startActivity(new Intent(context, cls));
            }
        }, 200);
    }

    /** Tells the screens that the member's data changed: a UserInfo of this state with the token. */
    public void setBroad(int state) {
        UserInfo userInfo = new UserInfo();
        userInfo.state = state;
        // The token is read when the event is posted; it is empty when signed out.
        userInfo.token = BaseApplication.basePreferences.getToken();
        EventBus.getDefault().post(userInfo);
    }

    /** Makes recyclerview the screen's list of sections (setList, addList, notifyDate). */
    public void initRecyclerview(MyRecyclerview recyclerview) {
        // This must run before setList, addList or notifyDate, which use delegateAdapter.
        layoutManager = new VirtualLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerview.setAdapter(delegateAdapter);
    }

    /** Replaces the list's sections with this one. */
    public void setList(DelegateAdapter.Adapter adapter) {
        // After the clear, the list holds only this one section.
        delegateAdapter.clear();
        delegateAdapter.addAdapter(adapter);
    }

    public void addList(DelegateAdapter.Adapter adapter) {
        delegateAdapter.addAdapter(adapter);
    }

    /** The pool the list shares with the lists inside its rows. */
    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }

    public void notifyDate() {
        delegateAdapter.notifyDataSetChanged();
    }

    public VirtualLayoutManager getVirtualLayoutManager() {
        return layoutManager;
    }

    public void setRightImage(int resId) {
        ImageView right = findViewById(R.id.title_right_image);
        right.setImageResource(resId);
        right.setVisibility(View.VISIBLE);
    }

    public void setRightName(String name) {
        TextView right = findViewById(R.id.title_right_name);
        right.setText(name);
        right.setVisibility(View.VISIBLE);
    }

    /** The search word typed in the title bar. */
    public String getKeyword() {
        // Surrounding spaces are dropped, so a keyword of only spaces reads as "".
        return ((EditText) findViewById(R.id.title_keyword)).getText().toString().trim();
    }

    /** A tap on the title bar's right icon, which is view. */
    public void onRightItemClick(View view) {
    }

    /** A tap on the title bar's right text. */
    public void onRightClick(View view) {
    }

    /** A tap on the delete button of the title bar's search word. */
    public void onSearchDelete(View view) {
    }

    /**
     * The screen's list (given to initRecyclerview) and its floating cart button addcar, if any,
     * which fades while the list scrolls.
     */
    public void setRecyclerView(MyRecyclerview recyclerview, final RelativeLayout addcar) {
        // This must run before setLinearLayoutManager, which uses this list.
        this.recyclerview = recyclerview;
        if (addcar != null) {
            recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // The button is fully shown at rest and at 0.3 alpha while the list is dragged
                    // or settling.
                    addcar.animate().alpha(newState == RecyclerView.SCROLL_STATE_IDLE ? 1f : 0.3f);
                }
            });
        }
    }

    /**
     * Shows gotop once the list (setRecyclerView) is scrolled past its first rows; a tap on it goes
     * back to the top.
     */
    public void setLinearLayoutManager(final VirtualLayoutManager layoutManager, final ImageView gotop) {
        gotop.setVisibility(View.GONE);
        gotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.scrollToPosition(0);
            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The button shows from the fifth row on: first visible position 4 is above 3,
                // position 3 is not.
                gotop.setVisibility(layoutManager.findFirstVisibleItemPosition() > 3 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** Keeps a page of goods: type 0 replaces the goods kept, 1 adds to them. */
    public void setdate(GoodListInfo info, int type) {
        // Any type other than 0 appends.
        if (type == 0) {
            list.clear();
            lists.clear();
        }
        // info.singlelist and info.list must not be null, or addAll throws.
        list.addAll(info.singlelist);
        lists.addAll(info.list);
    }

    /** Shows on carNumber how many goods the cart holds, the member's or the guest's; an empty cart hides addcar. */
    public void setCarNumber(final TextView carNumber, final RelativeLayout addcar) {
        AsyCallBack<NoLoginCarNumberPost.Info> callBack = new AsyCallBack<NoLoginCarNumberPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
                carNumber.setText(String.valueOf(info.number));
                // A count of 0 hides the cart button.
                addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            }
        };
        // An empty token means a guest, whose cart count is asked without login.
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
            new NoLoginCarNumberPost(callBack).execute(false);
        } else {
            new LoginCarNumberPost(callBack).execute(false);
        }
    }

    public void setViewGroup(BezierAnim viewGroup) {
        this.viewGroup = viewGroup;
    }
}
