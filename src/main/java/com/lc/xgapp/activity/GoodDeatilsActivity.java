package com.lc.xgapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lc.xgapp.R;
import com.lc.xgapp.conn.GoodDetailsPost;
import com.lc.xgapp.fragment.GoodsCommentFragment;
import com.lc.xgapp.fragment.GoodsDetailFragment;
import com.lc.xgapp.recycler.item.GoodDetailInfo;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * Goods detail: the goods' detail page and its reviews as the two pages of a pager. Loads the
 * goods of extra "integral_order_id" and posts it to both pages as a GoodDetailInfo.
 */
public class GoodDeatilsActivity extends BaseActivity {
    public ViewPager mNormalGoodDetailContent;

    private final GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodDetailInfo info) throws Exception {
            // Only pages already registered with EventBus receive the goods.
            EventBus.getDefault().post(info);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // The toast shows the message that came with the failed request.
            Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
        }
    });

    public static void StartActivity(Context context, String goodsId) {
        // The goods id travels under "integral_order_id", the extra onCreate reads.
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", goodsId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_details);
        setTitleName("商品详情");
        final Fragment[] pages = {new GoodsDetailFragment(), new GoodsCommentFragment()};
        mNormalGoodDetailContent = findViewById(R.id.normal_good_detail_content);
        // Both pages stay alive: they register with EventBus when their views are made.
        mNormalGoodDetailContent.setOffscreenPageLimit(pages.length - 1);
        mNormalGoodDetailContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // The id is null when the extra is missing.
        goodDetailsPost.goods_id = getIntent().getStringExtra("integral_order_id");
        // The pager makes its pages at its first layout; the goods is asked for after it.
        mNormalGoodDetailContent.post(new Runnable() {
            @Override
            public void run() {
                // EventBus.post is not sticky, so a reply posted before a page registers never
                // reaches that page.
                goodDetailsPost.execute(context);
            }
        });
    }
}
