/*
 * Tests GoodDeatilsActivity launched with a goods id in the "integral_order_id" extra. Its
 * fragment manager holds a GoodsDetailFragment first and a GoodsCommentFragment second. The detail
 * page switches between an intro web page and a spec web page, and the reviews page is filtered by
 * tabs and pages on scrolling. Tests read public fields of these fragments and post events on
 * EventBus as the app does. tearDown destroys the controller so each test's activity is torn down.
 */
package com.lc.xgapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.xgapp.R;
import com.lc.xgapp.TestServer;
import com.lc.xgapp.eventbus.FragmentB;
import com.lc.xgapp.fragment.GoodsCommentFragment;
import com.lc.xgapp.fragment.GoodsConfigFragment;
import com.lc.xgapp.fragment.GoodsDetailFragment;
import com.lc.xgapp.recycler.item.GoodCommentItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The goods detail screen opened as its callers open it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GoodDeatilsActivityTest {
    /**
     * Set by open, which every test calls, so tearDown can destroy it.
     */
    private ActivityController<GoodDeatilsActivity> controller;

    private GoodDeatilsActivity open(String goodsId) throws Exception {
        TestServer.start();
        controller = Robolectric.buildActivity(GoodDeatilsActivity.class,
                new Intent().putExtra("integral_order_id", goodsId)).setup();
        return controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    private static String url(GoodsConfigFragment page) {
        // Null until the fragment's web view exists, then the last URL loaded into it. Waiting for
        // non-null therefore waits for both the view and a load.
        return page.wv_detail == null ? null : shadowOf(page.wv_detail).getLastLoadedUrl();
    }

    @Test
    public void detailShowsIntroThenSpecAndTheBarFollowsFragmentB() throws Exception {
        GoodDeatilsActivity activity = open("g1");
        GoodsDetailFragment detail = (GoodsDetailFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TestServer.await(() -> url(detail.goodsInfoWebFragment) != null);
        // The intro is the goods view page for the launched id.
        assertTrue(url(detail.goodsInfoWebFragment).endsWith("/v2.0/html/goods_view?goods_id=g1"));

        activity.findViewById(R.id.ll_goods_config).performClick();
        TestServer.await(() -> url(detail.goodsConfigFragment) != null);
        // The spec is the same page with type=attr, and showing it hides the intro.
        assertTrue(url(detail.goodsConfigFragment).endsWith("goods_id=g1&type=attr"));
        assertTrue(detail.goodsInfoWebFragment.isHidden());
        activity.findViewById(R.id.ll_goods_detail).performClick();
        TestServer.await(() -> detail.goodsConfigFragment.isHidden());
        assertFalse(detail.goodsInfoWebFragment.isHidden());
        // a new goods while the spec is shown opens on its intro
        activity.findViewById(R.id.ll_goods_config).performClick();
        TestServer.await(() -> detail.goodsInfoWebFragment.isHidden());
        // Posting the loaded goods info again acts as a new goods arriving. The detail page then
        // shows the intro and removes the spec fragment, so the next spec tap adds it again.
        EventBus.getDefault().post(detail.info);
        TestServer.await(() -> !detail.goodsInfoWebFragment.isHidden() && !detail.goodsConfigFragment.isAdded());
        activity.findViewById(R.id.ll_goods_config).performClick();
        TestServer.await(() -> detail.goodsConfigFragment.isVisible());

        View bg = activity.findViewById(R.id.ll_rl_bg);
        View goTop = activity.findViewById(R.id.wv_detail_go_top);
        // FragmentB(true) shows the background bar and the go-top button. On the reviews page
        // (item 1), true still hides the go-top button. FragmentB(false) hides the bar.
        EventBus.getDefault().post(new FragmentB(true));
        assertEquals(View.VISIBLE, bg.getVisibility());
        assertEquals(View.VISIBLE, goTop.getVisibility());
        activity.mNormalGoodDetailContent.setCurrentItem(1);
        EventBus.getDefault().post(new FragmentB(true));
        assertEquals(View.GONE, goTop.getVisibility());
        EventBus.getDefault().post(new FragmentB(false));
        assertEquals(View.GONE, bg.getVisibility());
    }

    @Test
    public void unknownGoodsIsToldAndTheSpecTabWaitsForTheGoods() throws Exception {
        // Id "99" is unknown, so the server answers with the not-found toast and no goods info
        // arrives. Without it, the spec tap adds no spec fragment.
        GoodDeatilsActivity activity = open("99");
        TestServer.await(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        GoodsDetailFragment detail = (GoodsDetailFragment) activity.getSupportFragmentManager().getFragments().get(0);
        activity.findViewById(R.id.ll_goods_config).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(detail.goodsConfigFragment.isAdded());
    }

    @Test
    public void pagesWhoseViewsAreMadeAgainTakeTheGoods() throws Exception {
        GoodDeatilsActivity activity = open("g1");
        FragmentManager pages = activity.getSupportFragmentManager();
        GoodsDetailFragment detail = (GoodsDetailFragment) pages.getFragments().get(0);
        Fragment reviews = pages.getFragments().get(1);
        TestServer.await(() -> detail.info != null);
        // Detaching and attaching again destroys and rebuilds both fragments' views. The reposted
        // info must still reach the rebuilt detail page and load its intro.
        pages.beginTransaction().detach(detail).detach(reviews).commitNow();
        pages.beginTransaction().attach(detail).attach(reviews).commitNow();
        EventBus.getDefault().post(detail.info);
        TestServer.await(() -> url(detail.goodsInfoWebFragment) != null);
    }

    /**
     * The nicknames of the review items the comment view holds, in list order and joined by
     * spaces.
     */
    private static String names(GoodsCommentFragment reviews) {
        List<String> names = new ArrayList<>();
        for (GoodCommentItem item : reviews.comentView.wntjItem) {
            names.add(item.nickname);
        }
        return String.join(" ", names);
    }

    private static GoodsCommentFragment reviews(GoodDeatilsActivity activity) throws Exception {
        // Moves the pager to the reviews page, then waits for currentInfo, which is set when a
        // page of reviews arrives.
        activity.mNormalGoodDetailContent.setCurrentItem(1);
        GoodsCommentFragment reviews = (GoodsCommentFragment) activity.getSupportFragmentManager().getFragments().get(1);
        TestServer.await(() -> reviews.currentInfo != null);
        return reviews;
    }

    @Test
    public void reviewsShowCountsFiltersAndMorePages() throws Exception {
        GoodsCommentFragment reviews = reviews(open("g1"));
        View page = reviews.getView();
        assertEquals("全部(7)", ((TextView) page.findViewById(R.id.coment_tab_all)).getText().toString());
        assertEquals("有图(3)", ((TextView) page.findViewById(R.id.coment_tab_file)).getText().toString());
        assertEquals("小明 阿花 老王 小李 大刘", names(reviews));

        RecyclerView list = page.findViewById(R.id.comment_rec);
        // Scrolling far past the end loads the second page, which is appended after the first.
        list.scrollBy(0, 100000);
        TestServer.await(() -> reviews.currentInfo.current_page == 2);
        assertEquals("小明 阿花 老王 小李 大刘 小红 阿强", names(reviews));

        // Tabs and expected names pair by index. The last tab returns to all reviews and shows
        // only the first page again.
        int[] tabs = {R.id.coment_tab_newest, R.id.coment_tab_good, R.id.coment_tab_medium,
                R.id.coment_tab_negative, R.id.coment_tab_file, R.id.coment_tab_video, R.id.coment_tab_all};
        String[] shown = {"小红 小李 阿花 小明 老王", "小明 阿花 小红 阿强", "老王", "小李 大刘",
                "小明 老王 小红", "小李 小红", "小明 阿花 老王 小李 大刘"};
        for (int i = 0; i < tabs.length; i++) {
            // currentInfo is cleared so the wait below sees this tab's own answer, not the
            // previous one. Scrolling to the top keeps a load-more from firing.
            reviews.currentInfo = null;
            list.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            page.findViewById(tabs[i]).performClick();
            TestServer.await(() -> reviews.currentInfo != null);
            assertEquals(shown[i], names(reviews));
            // The adapter holds two sections after every tab, so a tab replaces the list instead
            // of adding another section.
            assertEquals(2, reviews.adapter.getAdaptersCount());
        }
        // The selected all tab draws its text in white.
        assertEquals(page.getContext().getColor(R.color.white),
                ((TextView) page.findViewById(R.id.coment_tab_all)).getCurrentTextColor());
    }

    @Test
    public void goodsWithoutReviewsShowsThePlaceholder() throws Exception {
        // Goods "g2" has no reviews, so the placeholder appears and the all tab counts zero.
        GoodsCommentFragment reviews = reviews(open("g2"));
        TestServer.await(() -> reviews.getView().findViewById(R.id.empty_text) != null);
        assertEquals("暂无评价", ((TextView) reviews.getView().findViewById(R.id.empty_text)).getText().toString());
        assertEquals("全部(0)", ((TextView) reviews.getView().findViewById(R.id.coment_tab_all)).getText().toString());
    }
}
