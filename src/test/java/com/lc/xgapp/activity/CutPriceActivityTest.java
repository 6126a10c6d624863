/*
 * Opens CutPriceActivity under Robolectric against the test shop server and checks the shop list
 * of bargain goods with its picture row, the placeholder when the server has none, the member's
 * bargains by status, and the sign-in gate on the member's side. Each test starts with the server
 * running and a member token saved. The one test that changes the server's in-memory data puts it
 * back in finally, as the server and its data outlive a single test.
 */
package com.lc.xgapp.activity;

import static com.lc.xgapp.activity.ListPages.awaitRows;
import static com.lc.xgapp.activity.ListPages.pull;
import static com.lc.xgapp.activity.ListPages.rows;
import static com.lc.xgapp.activity.ListPages.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.TestServer;
import com.lc.xgapp.entity.CutOrderList;
import com.lc.xgapp.fragment.CutMyFragment;
import com.lc.xgapp.recycler.item.CutOrderItem;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Bargains, opened as the home nav cell (status true) and the personal centre (false) open it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CutPriceActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        BaseApplication.basePreferences.saveToken("member-token-1");
    }

    private static CutPriceActivity open(boolean status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CutPriceActivity.class).putExtra("status", status);
        return Robolectric.buildActivity(CutPriceActivity.class, intent).setup().get();
    }

    @Test
    public void bargainGoodsUnderTheirPicture() throws Exception {
        CutPriceActivity activity = open(true);
        RecyclerView list = activity.findViewById(R.id.cut_classily_rec);
        View refresh = activity.findViewById(R.id.cut_refreshLayout);
        // The six rows are the picture row, whose view has cut_image, plus the five goods listed
        // below.
        awaitRows(list, 6);
        assertNotNull(list.getChildAt(0).findViewById(R.id.cut_image));
        assertEquals("电饭煲:原价¥299.0|保温杯:原价¥89.0|蓝牙耳机:原价¥199.0|台灯:原价¥129.0|雨伞:原价¥49.0|", rows(list));
        pull(refresh, false);
        awaitRows(list, 7);
        // Pulling with false added a seventh row; pulling with true goes back to the first page's
        // six.
        pull(refresh, true);
        awaitRows(list, 6);
        assertEquals("电饭煲:原价¥299.0|保温杯:原价¥89.0|蓝牙耳机:原价¥199.0|台灯:原价¥129.0|雨伞:原价¥49.0|", rows(list));
    }

    @Test
    public void noBargainGoodsShowThePlaceholder() throws Exception {
        JSONObject data = TestServer.data();
        // Both keys are taken out and held, and only bargain_goods gets an empty array, so the
        // screen gets no goods and no picture.
        Object goods = data.remove("bargain_goods");
        Object image = data.remove("bargain_image");
        data.put("bargain_goods", new JSONArray());
        try {
            CutPriceActivity activity = open(true);
            View refresh = activity.findViewById(R.id.cut_refreshLayout);
            // The placeholder is the second child of the refresh layout's parent.
            View nothing = ((ViewGroup) refresh.getParent()).getChildAt(1);
            TestServer.await(nothing::isShown);
            assertEquals("暂无砍价商品 去逛逛商城吧 ", texts(nothing));
            // No picture row either: the adapter has zero items.
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.cut_classily_rec)).getAdapter().getItemCount());
        } finally {
            // Puts both values back even when an assertion failed, so later tests see the full
            // shop data.
            data.put("bargain_goods", goods).put("bargain_image", image);
        }
    }

    @Test
    public void myBargainsByStatus() throws Exception {
        CutPriceActivity activity = open(false);
        RecyclerView list = activity.findViewById(R.id.cut_my_classily_rec);
        View refresh = activity.findViewById(R.id.cut_my_refreshLayout);
        View nothing = ((ViewGroup) refresh.getParent()).getChildAt(1);
        awaitRows(list, 5);
        assertEquals("电饭煲:砍价中|保温杯:砍价成功|蓝牙耳机:砍价中|台灯:砍价成功|雨伞:砍价中|", rows(list));
        pull(refresh, false);
        awaitRows(list, 6);
        // a bargain that changed elsewhere reloads the first page
        EventBus.getDefault().post(new CutOrderItem());
        awaitRows(list, 5);

        activity.findViewById(R.id.cut_my_fail).performClick();
        TestServer.await(nothing::isShown);
        assertEquals("暂无砍价订单 快去挑选下单吧 ", texts(nothing));

        // after an empty tab, another tab still refreshes
        activity.findViewById(R.id.cut_my_success).performClick();
        awaitRows(list, 2);
        assertEquals("保温杯:砍价成功|台灯:砍价成功|", rows(list));
        CutMyFragment fragment = (CutMyFragment) activity.getSupportFragmentManager().getFragments().get(0);
        CutOrderList shown = fragment.currentInfo;
        // currentInfo is compared by identity: a pull with true must replace it with a new object.
        pull(refresh, true);
        TestServer.await(() -> fragment.currentInfo != shown);

        // a page whose view is made again loads again
        FragmentManager pages = activity.getSupportFragmentManager();
        // commitNow runs the detach and the attach at once, so the wait that follows only needs
        // the reload's answer.
        pages.beginTransaction().detach(fragment).commitNow();
        CutOrderList detached = fragment.currentInfo;
        pages.beginTransaction().attach(fragment).commitNow();
        TestServer.await(() -> fragment.currentInfo != detached);
    }

    @Test
    public void guestIsAskedToSignInForMyBargains() throws Exception {
        BaseApplication.basePreferences.saveToken("");
        CutPriceActivity activity = open(true);
        awaitRows(activity.findViewById(R.id.cut_classily_rec), 6);
        activity.findViewById(R.id.two_page_my).performClick();
        // The guest's tap starts LoginActivity and the member list is never made, so findViewById
        // gives null.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(activity.findViewById(R.id.cut_my_classily_rec));

        BaseApplication.basePreferences.saveToken("member-token-1");
        // The same tap with a token saved now opens the member's list with five bargains.
        activity.findViewById(R.id.two_page_my).performClick();
        awaitRows(activity.findViewById(R.id.cut_my_classily_rec), 5);
        activity.findViewById(R.id.two_page_shop).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cut_classily_rec).getVisibility());
        // Back on the shop tab, the member list stays in the hierarchy but is not shown.
        assertEquals(false, activity.findViewById(R.id.cut_my_classily_rec).isShown());
    }
}
