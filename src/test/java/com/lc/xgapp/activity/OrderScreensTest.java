/*
 * Opens the order, after-sale, points exchange and message screens in Robolectric, each with the
 * token and intent extras its caller would give, and checks the rows, texts and started screens.
 * open starts TestServer, saves the token and builds the activity with extras given as name/value
 * pairs. click idles the main looper after a tap so the work it posted runs. opened waits for a
 * started activity, removes it from the record and checks its class. The points test changes
 * server data, puts the member's points back to 500 and removes the order it created.
 */
package com.lc.xgapp.activity;

import static com.lc.xgapp.TestViews.rows;
import static com.lc.xgapp.TestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.TestServer;
import com.lc.xgapp.TestViews;
import com.lc.xgapp.Toasts;
import com.lc.xgapp.deleadapter.MessageNoticeView;
import com.lc.xgapp.entity.RefundItemData;
import com.lc.xgapp.eventbus.OrderItem;
import com.lc.xgapp.fragment.EmptyNumAdapter;
import com.lc.xgapp.recycler.item.MessageNoticeItem;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The order, after-sale and points exchange screens, opened as their callers would. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    /**
     * Extras alternate key and value: each even index must hold a String key and the next entry
     * its value. For example ("money", "29.90", "out_trade_no", "T1001") adds two extras. An odd
     * count throws ArrayIndexOutOfBoundsException on the last key, and a non-String key throws
     * ClassCastException.
     */
    private static <T extends Activity> T open(Class<T> type, String token, Serializable... extras) throws Exception {
        TestServer.start();
        BaseApplication.basePreferences.saveToken(token);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra((String) extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted, such as a toast or an activity start, before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent opened(Activity activity, Class<?> type) throws Exception {
        // peek waits without taking the intent, and getNextStartedActivity then removes it, so two
        // calls in a row read two separate starts.
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Status stays "2" and only distribution_type varies. An empty token is enough to open this
     * screen.
     */
    private static RefundTypeActivity refundType(int distributionType) throws Exception {
        RefundItemData item = new RefundItemData();
        item.goods_name = "砂糖橘";
        item.status = "2";
        item.distribution_type = distributionType;
        return open(RefundTypeActivity.class, "", "refundItem", item);
    }

    @Test
    public void refundTypeRowsFollowTheOrder() throws Exception {
        RefundTypeActivity activity = refundType(1);
        assertEquals("砂糖橘", text(activity, R.id.refund_type_goodtitle));
        // With distribution type 1, refund_type_tk opens RefundActivity with the item marked
        // isSend, not isGet, and type "1".
        click(activity, R.id.refund_type_tk);
        RefundItemData item = (RefundItemData) opened(activity, RefundActivity.class).getSerializableExtra("refundItem");
        assertTrue(item.isSend && !item.isGet && item.type.equals("1"));
        // An OrderItem event finishes the screen.
        EventBus.getDefault().post(new OrderItem());
        assertTrue(activity.isFinishing());

        // the same status with distribution type 2 offers refund only
        assertEquals(View.GONE, refundType(2).findViewById(R.id.refund_type_th).getVisibility());
        // The same event is posted again so the type-2 screen finishes as well.
        EventBus.getDefault().post(new OrderItem());
    }

    @Test
    public void expressOrdersByStatusPaged() throws Exception {
        ExpressMileOrderActivity activity = open(ExpressMileOrderActivity.class, "member-token-1");
        RecyclerView list = activity.findViewById(R.id.express_mile_order_rec);
        // Member 1 shows five orders on the first page and six after paging, and the 待付款 tab
        // narrows the list to two.
        TestServer.await(() -> rows(list) == 5);
        TestViews.loadMore(list);
        assertEquals(6, rows(list));
        TestViews.tap(activity.findViewById(R.id.express_mile_order_ordertab), "待付款");
        TestServer.await(() -> rows(list) == 2);
        click(activity, R.id.express_mile_order_shorder);
        opened(activity, RefundReturnActivity.class);
        // The search button passes the current tab on as status, and 待付款 gives "1".
        click(activity, R.id.express_mile_order_search);
        assertEquals("1", opened(activity, SearchOrderActivity.class).getStringExtra("status"));

        // member-token-3 has no orders, so the placeholder text appears in the refresh layout's
        // parent.
        ExpressMileOrderActivity none = open(ExpressMileOrderActivity.class, "member-token-3");
        View content = (View) none.findViewById(R.id.express_mile_order_refreshLayout).getParent();
        TestServer.await(() -> texts(content).contains("暂无订单"));
    }

    @Test
    public void emptyTabsPlaceholderCoversTheRowsLeftBehindIt() throws Exception {
        // Member 2 has one unpaid order. Switching to 已关闭, which has none, leaves that row in the
        // list, and the placeholder must cover it.
        ExpressMileOrderActivity activity = open(ExpressMileOrderActivity.class, "member-token-2");
        RecyclerView list = activity.findViewById(R.id.express_mile_order_rec);
        TestViews.tap(activity.findViewById(R.id.express_mile_order_ordertab), "待付款");
        TestServer.await(() -> rows(list) == 1);
        TestViews.tap(activity.findViewById(R.id.express_mile_order_ordertab), "已关闭");
        FrameLayout content = (FrameLayout) activity.findViewById(R.id.express_mile_order_refreshLayout).getParent();
        TestServer.await(() -> texts(content).contains("暂无订单"));
        // The placeholder is the content FrameLayout's second child, drawn above the refresh
        // layout.
        View placeholder = content.getChildAt(1);
        assertEquals(1, rows(list));
        // An opaque background keeps the leftover row from showing through.
        assertEquals(PixelFormat.OPAQUE, placeholder.getBackground().getOpacity());
        // The list height must be above zero, otherwise the size comparison would also pass for a
        // list that was never laid out.
        assertTrue(placeholder.getWidth() == list.getWidth() && placeholder.getHeight() >= list.getHeight() && list.getHeight() > 0);
    }

    @Test
    public void orderSuccessHeadThenRecommendedGoods() throws Exception {
        // The extras match a paid order. The first four texts come from them, then the recommended
        // goods follow, six rows at first and eight after one load.
        OrderSuccessActivity activity = open(OrderSuccessActivity.class, "member-token-1",
                "goods_type", "1", "money", "29.90", "out_trade_no", "T1001", "pay_order_type", "1");
        RecyclerView list = activity.findViewById(R.id.order_success_rec);
        TestServer.await(() -> rows(list) == 6);
        assertEquals(Arrays.asList("支付成功", "¥29.90", "订单号：T1001", "阿克苏冰糖心苹果"), texts(list).subList(0, 4));
        TestViews.loadMore(list);
        assertEquals(8, rows(list));
    }

    @Test
    public void pointsExchanges() throws Exception {
        // ig1 costs 300 points and no cash, so exchanging from 500 opens the points record,
        // finishes the screen and leaves 200.
        ExchangeActivity activity = open(ExchangeActivity.class, "member-token-1", "integral_order_id", "ig1");
        View rows = activity.findViewById(R.id.exchange_rec);
        TestServer.await(() -> texts(rows).contains("保温杯"));
        // The address row ends with the member's phone after two spaces.
        assertTrue(texts(rows).get(0).endsWith("  13800000001"));
        assertEquals("消耗积分: 300", text(activity, R.id.exchange_integral));
        click(activity, R.id.exchange_exchange);
        opened(activity, IntegralRecordActivity.class);
        assertTrue(activity.isFinishing());
        JSONObject member = TestServer.data().getJSONArray("users").getJSONObject(0);
        assertEquals(200, member.getInt("integral"));
        // Puts the points back for the exchanges that follow.
        member.put("integral", 500);

        // ig2 costs 200 points plus ¥19.90, so exchange opens the cashier with the cash part as
        // price and the new order's number.
        ExchangeActivity cash = open(ExchangeActivity.class, "member-token-1", "integral_order_id", "ig2");
        TestServer.await(() -> text(cash, R.id.exchange_integral).equals("消耗积分: 200积分+ ¥19.90"));
        click(cash, R.id.exchange_exchange);
        Intent cashier = opened(cash, JfShouYinActivity.class);
        assertEquals("19.90", cashier.getStringExtra("price"));
        JSONArray orders = TestServer.data().getJSONArray("orders");
        // The order just made is the last one in the server data. Removing it here checks its
        // number and leaves the data as it was.
        assertEquals(((JSONObject) orders.remove(orders.length() - 1)).getString("order_number"), cashier.getStringExtra("order_number"));

        // Member 2 has no address, so exchange stops at a toast.
        ExchangeActivity noAddress = open(ExchangeActivity.class, "member-token-2", "integral_order_id", "ig1");
        TestServer.await(() -> !text(noAddress, R.id.exchange_integral).isEmpty());
        click(noAddress, R.id.exchange_exchange);
        assertEquals("请添加收货地址", Toasts.latest());

        // a goods that is gone: its details never load, and a tap orders nothing
        ExchangeActivity gone = open(ExchangeActivity.class, "member-token-1", "integral_order_id", "gone");
        // The latest dialog closes once the request for the missing goods has ended.
        TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(gone, R.id.exchange_exchange);
        // Nothing was started, since the goods details never arrived.
        assertNull(shadowOf(gone).getNextStartedActivity());
    }

    @Test
    public void noticesOpenTheirScreensAndTheEmptyRow() throws Exception {
        // Notice rows are built straight through a DelegateAdapter on a plain Activity: position 0
        // is the fans notice (jump_state 7), 1 the goods notice (jump_state 4, attach g1) and 2
        // the EmptyNumAdapter row.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageNoticeItem fans = new MessageNoticeItem();
        fans.jump_state = "7";
        MessageNoticeItem goods = new MessageNoticeItem();
        goods.jump_state = "4";
        goods.attach_id = "g1";
        DelegateAdapter adapter = new DelegateAdapter(new VirtualLayoutManager(activity));
        adapter.addAdapter(new MessageNoticeView(activity, Arrays.asList(fans, goods)));
        adapter.addAdapter(new EmptyNumAdapter(activity));
        // The loop runs from the last position, so the fans row is tapped last. Robolectric hands
        // back the most recent start first, so opened reads fans before goods.
        for (int i = 2; i >= 0; i--) {
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(i));
            adapter.onBindViewHolder(row, i);
            row.itemView.performClick();
            // Only position 2, the EmptyNumAdapter row, carries the empty_layout id.
            assertEquals(i == 2, row.itemView.getId() == R.id.empty_layout);
        }
        opened(activity, FansActivity.class);
        assertEquals("g1", opened(activity, GoodDeatilsActivity.class).getStringExtra("integral_order_id"));
    }

    /**
     * Records each tapped view id in place of acting on it, so the test can see which
     * DynamicActivity views send their clicks to onClick.
     */
    public static class Tapped extends DynamicActivity {
        final List<Integer> taps = new ArrayList<>();

        @Override
        public void onClick(View view) {
            taps.add(view.getId());
        }
    }

    @Test
    public void dynamicBindsItsViewsAndTaps() throws Exception {
        Tapped activity = Robolectric.buildActivity(Tapped.class).setup().get();
        // The list must sit directly inside smartRefreshLayout.
        assertTrue(activity.recyclerview.getParent() == activity.smartRefreshLayout);
        click(activity, R.id.dynamic_details_more);
        click(activity, R.id.dynamic_details_rl);
        assertEquals(Arrays.asList(R.id.dynamic_details_more, R.id.dynamic_details_rl), activity.taps);
    }
}
