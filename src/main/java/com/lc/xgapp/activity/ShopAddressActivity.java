/*
 * StartActivity stores the callback statically and opens the screen, and onCreate requests the
 * first list of areas. Each reply replaces the areas and the adapter rows in the same order. A tap
 * appends the chosen area to picked and to the title. The first two taps request the chosen area's
 * children through parent_id. The third hands the three picks to the callback and closes the
 * screen.
 */
package com.lc.xgapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.xgapp.R;
import com.lc.xgapp.conn.AddressLinkagePost;
import com.lc.xgapp.recycler.item.ExpressAddressItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a region from the server's areas, level by level: province, city, then district, which
 * hands the three to the CompanyCallBack given to StartActivity and closes the screen.
 */
public class ShopAddressActivity extends BaseActivity {

    public interface CompanyCallBack {
        void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem district);
    }

    /**
     * Static so it survives the Intent hop; each StartActivity call replaces it.
     */
    private static CompanyCallBack callBack;
    /**
     * Kept in the same order as the adapter rows, so a list position indexes both.
     */
    private final List<ExpressAddressItem> areas = new ArrayList<>();
    /**
     * The picks in tap order: index 0 is the first level, 1 the second and 2 the third.
     */
    private final List<ExpressAddressItem> picked = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView path;

    private final AddressLinkagePost linkagePost = new AddressLinkagePost(new AsyCallBack<List<ExpressAddressItem>>() {
        @Override
        public void onSuccess(String toast, int type, List<ExpressAddressItem> list) throws Exception {
            // A reply replaces the list instead of adding to it, so only the current level is ever
            // shown.
            areas.clear();
            areas.addAll(list);
            adapter.clear();
            for (ExpressAddressItem area : list) {
                adapter.add(area.name);
            }
        }
    });

    public static void StartActivity(Context context, CompanyCallBack companyCallBack) {
        callBack = companyCallBack;
        context.startActivity(new Intent(context, ShopAddressActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fright);
        path = findViewById(R.id.fright_title);
        path.setText("请选择所在地区");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = findViewById(R.id.fright_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            ExpressAddressItem area = areas.get(position);
            picked.add(area);
            // The first name follows a full-width colon and later names follow a space; picking A,
            // then B, then C, for example, ends the title with "：A B C".
            path.append(picked.size() == 1 ? "：" + area.name : " " + area.name);
            // With sizes 1 and 2 the chosen area's children are fetched next; size 3 delivers the
            // three picks.
            if (picked.size() < 3) {
                linkagePost.parent_id = area.id;
                linkagePost.execute(false);
            } else {
                callBack.onAddress(picked.get(0), picked.get(1), picked.get(2));
                finish();
            }
        });
        // This first request runs before any tap sets parent_id and fills the list shown when the
        // screen opens.
        linkagePost.execute(false);
    }
}
