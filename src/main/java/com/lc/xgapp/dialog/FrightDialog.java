/*
 * Shows a list of areas fetched by linkagePost and grows a picked path with each tap. A tap on one
 * of the first three levels fetches the children of the tapped area, and the answer replaces the
 * list; at the town level the NO_TOWN entry is put first. The fourth tap hands the path to
 * GetAddress, resets, fetches the top level again and dismisses.
 */
package com.lc.xgapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.xgapp.R;
import com.lc.xgapp.conn.AddressLinkagePost;
import com.lc.xgapp.entity.Address;
import com.lc.xgapp.recycler.item.ExpressAddressItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an area level by level from the server's areas: province, city, county, then town (or
 * "暂不选择"), and hands the four to GetAddress. Each pick starts again at the provinces.
 */
public class FrightDialog extends BaseDialog implements AdapterView.OnItemClickListener {
    private static final String NO_TOWN = "暂不选择";

    /** Called with the picked areas once a town is picked. */
    public interface GetAddress {
        void getAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem counties, ExpressAddressItem town);
    }

    private final GetAddress getAddress;
    private final TextView title;
    private final List<ExpressAddressItem> areas = new ArrayList<>();
    /**
     * Holds the taps in order, province first; its size is the level being shown, 0 to 3.
     */
    private final List<ExpressAddressItem> picked = new ArrayList<>();
    private final ArrayAdapter<String> adapter;

    private final AddressLinkagePost linkagePost = new AddressLinkagePost(new AsyCallBack<List<ExpressAddressItem>>() {
        @Override
        public void onSuccess(String toast, int type, List<ExpressAddressItem> list) throws Exception {
            // Three picks mean the list arriving holds towns. NO_TOWN, which carries only a name,
            // goes first so the town can be skipped, and it is handed on as the town if tapped.
            if (picked.size() == 3) {
                ExpressAddressItem none = new ExpressAddressItem();
                none.name = NO_TOWN;
                list.add(0, none);
            }
            show(list);
        }
    });

    /** address: the one being edited, whose area is shown until a new one is picked. */
    public FrightDialog(Context context, Address address, GetAddress getAddress) {
        super(context);
        setContentView(R.layout.dialog_fright);
        this.getAddress = getAddress;
        title = findViewById(R.id.fright_title);
        // For an address being edited, the title joins its province, city, area and street with
        // spaces.
        title.setText(address == null ? "请选择所在地区" : address.province + " " + address.city + " " + address.area + " " + address.street);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        ListView list = findViewById(R.id.fright_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        linkagePost.execute(false);
    }

    private void show(List<ExpressAddressItem> list) {
        areas.clear();
        // areas and the adapter are refilled from the same list in the same order, so a tapped
        // position indexes areas directly.
        areas.addAll(list);
        adapter.clear();
        for (ExpressAddressItem area : list) {
            adapter.add(area.name);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ExpressAddressItem area = areas.get(position);
        picked.add(area);
        StringBuilder path = new StringBuilder();
        for (ExpressAddressItem item : picked) {
            path.append(item.name).append(' ');
        }
        // Picks "A", "B" then "C" show "A B C"; trim drops the trailing space.
        title.setText(path.toString().trim());
        if (picked.size() < 4) {
            linkagePost.parent_id = area.id;
            linkagePost.execute(false);
            return;
        }
        getAddress.getAddress(picked.get(0), picked.get(1), picked.get(2), picked.get(3));
        // The path is cleared and the top level fetched again with parent_id "0", so the next pick
        // starts from a fresh list.
        picked.clear();
        linkagePost.parent_id = "0";
        linkagePost.execute(false);
        dismiss();
    }
}
