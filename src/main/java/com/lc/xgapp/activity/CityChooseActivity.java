/*
 * Shows the shops' cities as a plain text list, loaded from the server. On a tap it hands the
 * city's name to the caller's callback and closes. The callback sits in a static field that
 * StartActivity sets before launching, so the screen only reports a pick when opened that way.
 * Opened otherwise, a tap just closes it.
 */
package com.lc.xgapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.xgapp.R;
import com.lc.xgapp.conn.CityListPost;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * Lists the cities of the shops; the one tapped goes to the caller's AddressCallBack.
 */
public class CityChooseActivity extends BaseActivity {
    /**
     * Static, so it survives into the new activity instance; it holds the caller's listener until
     * a city is tapped.
     */
    private static AddressCallBack addressCallBack;

    public interface AddressCallBack {
        void onAddress(String city);
    }

    public static void StartActivity(Context context, AddressCallBack callBack) {
        addressCallBack = callBack;
        context.startActivity(new Intent(context, CityChooseActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_choose);
        setTitleName(getString(R.string.city_choose));
        final ListView listView = findViewById(R.id.city_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (addressCallBack != null) {
                    addressCallBack.onAddress((String) parent.getItemAtPosition(position));
                    // Cleared after one use, so the caller's listener is not kept alive and cannot
                    // be reused by a later open that passed no callback.
                    addressCallBack = null;
                }
                finish();
            }
        });
        // Until this answers, the list has no adapter and shows nothing to tap.
        new CityListPost(new AsyCallBack<List<String>>() {
            @Override
            public void onSuccess(String toast, int type, List<String> cities) throws Exception {
                listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, cities));
            }
        }).execute(context, false);
    }
}
