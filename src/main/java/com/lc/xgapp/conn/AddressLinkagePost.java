/*
 * Loads one level of the region tree for an address picker. The caller sets parent_id, and the
 * parser turns each row of the answer's result array into an item holding only its id and name.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.recycler.item.ExpressAddressItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The areas under parent_id: provinces for "0", then cities, counties and towns.
 */
@HttpInlet(Conn.ADDRESS_CITY_AREA_street)
public class AddressLinkagePost extends BaseAsyPostForm<List<ExpressAddressItem>> {

    /**
     * Starts at the top level; setting it to a returned item's id fetches that area's children.
     */
    public String parent_id = "0";

    public AddressLinkagePost(AsyCallBack<List<ExpressAddressItem>> callBack) {
        super(callBack);
    }

    @Override
    protected List<ExpressAddressItem> parser(JSONObject jsonObject) throws Exception {
        JSONArray result = jsonObject.optJSONArray("result");
        // A non-zero code or a missing result array gives the callback null, not an empty list.
        if (jsonObject.optInt("code") != 0 || result == null) {
            return null;
        }
        List<ExpressAddressItem> list = new ArrayList<>();
        // Rows keep the server's order; a row without id or name gets "" from optString.
        for (int i = 0; i < result.length(); i++) {
            ExpressAddressItem item = new ExpressAddressItem();
            item.id = result.getJSONObject(i).optString("id");
            item.name = result.getJSONObject(i).optString("name");
            list.add(item);
        }
        return list;
    }
}
