/*
 * The area label and the edit box are filled from extras. The right button builds an Address from
 * the trimmed text and the lat/lng extras. If the text is non-empty it posts that Address on
 * EventBus and closes. Otherwise it shows the hint as a toast and stays open.
 */
package com.lc.xgapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.xgapp.R;
import com.lc.xgapp.entity.Address;
import com.lc.xgapp.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks the detail location inside the area (extra "address"), starting from "details_address",
 * at the coordinates "lat"/"lng"; the pick is posted as an Address event.
 */
public class SearchAddressActivity extends BaseActivity {
    private EditText location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_address);
        setTitleName("选择详细地址");
        setRightName("确定");
        ((TextView) findViewById(R.id.search_address_area)).setText(getIntent().getStringExtra("address"));
        location = findViewById(R.id.search_address_edit);
        location.setText(getIntent().getStringExtra("details_address"));
    }

    @Override
    public void onRightClick(View v) {
        Address address = new Address();
        address.location_address = location.getText().toString().trim();
        // getIntExtra gives 0 when the extra is absent or stored as another type.
        address.lat = getIntent().getIntExtra("lat", 0);
        address.lng = getIntent().getIntExtra("lng", 0);
        // The check follows building the Address, but nothing is posted for blank text.
        if (TextUtil.isNull(address.location_address)) {
            ToastUtils.showShort(location.getHint());
        } else {
            EventBus.getDefault().post(address);
            finish();
        }
    }
}
