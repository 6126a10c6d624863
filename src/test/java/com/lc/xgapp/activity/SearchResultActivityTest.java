/*
 * Opens SearchResultActivity with a category id and a search word, as the home pages pass them,
 * and checks the goods it lists against TestServer. open waits until currentInfo is set. Later
 * searches are wrapped in Lists.answered with the same currentInfo getter. The expected strings
 * start with the column mode, one or two, followed by the ids of the goods shown. The tests cover
 * keyword search, sort tabs, the filter drawer with price bounds, column switching with paging,
 * the no-match placeholder and the cart badge for a guest and a member.
 */
package com.lc.xgapp.activity;

import static com.lc.xgapp.activity.Lists.answered;
import static com.lc.xgapp.activity.Lists.shown;
import static com.lc.xgapp.activity.Lists.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.TestServer;
import com.lc.xgapp.entity.GoodListInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The goods search results, opened as the home pages open them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    private static SearchResultActivity open(String classifyId, String word) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("status", 0).putExtra("goods_classify_id", classifyId).putExtra("goods_name", word);
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        // Returns only once the first answer has been stored in currentInfo.
        TestServer.await(() -> activity.currentInfo != null);
        return activity;
    }

    @Test
    public void categoryAndSearchWordFindTheirGoods() throws Exception {
        SearchResultActivity activity = open("2", "");
        assertEquals("two g1 g2 g3 g11", shown(activity.recyclerView));
        // The search is fired through the IME search action, as the keyboard key would. The
        // keyword narrows category 2 from four goods to g11.
        answered(() -> activity.currentInfo, () -> {
            activity.mTitleKeyword.setText("青");
            activity.mTitleKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        });
        assertEquals("two g11", shown(activity.recyclerView));
    }

    @Test
    public void sortTabsReorderTheAnswer() throws Exception {
        SearchResultActivity activity = open("", "苹果");
        assertEquals("two g1 g2 g3 g9 g11", shown(activity.recyclerView));
        // Only the first five goods are compared, so a sort can bring in g12, which the default
        // first page lacked. The second price tap gives a different order from the first.
        answered(() -> activity.currentInfo, () -> activity.price.performClick());
        assertEquals("two g12 g9 g11 g1 g2", shown(activity.recyclerView));
        answered(() -> activity.currentInfo, () -> activity.price.performClick());
        assertEquals("two g3 g2 g1 g11 g9", shown(activity.recyclerView));
        answered(() -> activity.currentInfo, () -> activity.volume.performClick());
        assertEquals("two g1 g2 g12 g3 g9", shown(activity.recyclerView));
        // The multiple tab opens a popup, not a search. Picking 新品优先 searches and closes it.
        activity.multiple.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        answered(() -> activity.currentInfo, () -> withText(popup.getContentView(), "新品优先").performClick());
        assertEquals("two g11 g12 g9 g3 g2", shown(activity.recyclerView));
        assertFalse(popup.isShowing());
    }

    @Test
    public void drawerNarrowsByChoicesAndPriceAndResetWidensAgain() throws Exception {
        SearchResultActivity activity = open("", "苹果");
        activity.screen.performClick();
        withText(activity.rightRecyclerView, "门店自提").performClick();
        withText(activity.rightRecyclerView, "仅显示有货").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText min = activity.rightRecyclerView.findViewById(R.id.screen_price_min);
        EditText max = activity.rightRecyclerView.findViewById(R.id.screen_price_max);
        min.setText("10");
        max.setText("40");
        // The two drawer choices plus the 10 to 40 price range leave g2 and g11.
        answered(() -> activity.currentInfo, () -> activity.confirm.performClick());
        assertEquals("two g2 g11", shown(activity.recyclerView));

        // a lowest price above the highest is refused before any search
        min.setText("50");
        // A minimum of 50 is above the maximum of 40. The shown answer is kept to prove the
        // refused confirm changed nothing.
        GoodListInfo shownInfo = activity.currentInfo;
        activity.confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(withText(ShadowToast.getLatestToast().getView(), "价格输入有误"));
        assertSame(shownInfo, activity.currentInfo);

        // Reset empties the price fields and searches again, bringing back the unfiltered five.
        answered(() -> activity.currentInfo, () -> activity.reset.performClick());
        assertEquals("two g1 g2 g3 g9 g11", shown(activity.recyclerView));
        assertEquals("", min.getText().toString());
    }

    @Test
    public void columnSwitchAndLoadMoreShowEachGoodsOnce() throws Exception {
        SearchResultActivity activity = open("1", "");
        assertEquals("two g1 g2 g3 g4 g5", shown(activity.recyclerView));
        activity.findViewById(R.id.title_right_image).performClick();
        // The column switch keeps the same goods in one column.
        assertEquals("one g1 g2 g3 g4 g5", shown(activity.recyclerView));
        // A second of idling lets the rows lay out, so their widths can be measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the rows are one-column rows, not two-column ones kept for reuse
        assertTrue(activity.recyclerView.getChildAt(0).findViewById(R.id.good_image).getWidth() < activity.recyclerView.getWidth() / 2);
        // Scrolling far down loads the next page, which adds g6 and g11 once each. Switching back
        // to two columns keeps all seven.
        answered(() -> activity.currentInfo, () -> activity.recyclerView.scrollBy(0, 100000));
        assertEquals("one g1 g2 g3 g4 g5 g6 g11", shown(activity.recyclerView));
        activity.findViewById(R.id.title_right_image).performClick();
        assertEquals("two g1 g2 g3 g4 g5 g6 g11", shown(activity.recyclerView));
    }

    @Test
    public void noMatchShowsThePlaceholder() throws Exception {
        SearchResultActivity activity = open("", "榴莲");
        assertEquals("two", shown(activity.recyclerView));
        // The placeholder is the refresh layout's sibling at index 1.
        View nothing = ((ViewGroup) activity.findViewById(R.id.search_resault_refreshLayout).getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, nothing.getVisibility());
        assertEquals("没有找到相关商品 换个词语搜索试试 ", ListPages.texts(nothing));
    }

    @Test
    public void cartBadgeShowsTheCartOfGuestAndMemberAndCountsAnAddition() throws Exception {
        // As a guest, category 5 shows 1 on the badge and the add-to-cart button is visible.
        SearchResultActivity guest = open("5", "");
        TestServer.await(() -> "1".contentEquals(guest.carNumber.getText()));
        assertEquals(View.VISIBLE, guest.addcar.getVisibility());

        // Saving the token makes the next screen a member's, with 3 in the cart.
        BaseApplication.basePreferences.saveToken("member-token-1");
        SearchResultActivity member = open("5", "");
        TestServer.await(() -> "3".contentEquals(member.carNumber.getText()));
        shadowOf(Looper.getMainLooper()).idle();
        member.recyclerView.getChildAt(0).findViewById(R.id.good_addcar).performClick();
        // Each check first idles 100 ms so the timed work posted by the add runs. The badge reads
        // 4 afterwards, and vg has no children left.
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "4".contentEquals(member.carNumber.getText());
        });
        assertEquals(0, member.vg.getChildCount());
        // the server kept it
        SearchResultActivity again = open("5", "");
        TestServer.await(() -> "4".contentEquals(again.carNumber.getText()));
    }
}
