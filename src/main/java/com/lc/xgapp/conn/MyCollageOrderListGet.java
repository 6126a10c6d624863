/*
 * Asks for one page of the member's group-buy orders and maps the JSON answer, field by field,
 * into a CollageOrderList. The result holds the paging numbers and one CollageOrderItem per order.
 * The public page and status fields are the request's inputs.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.CollageOrderList;
import com.lc.xgapp.recycler.item.CollageOrderItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A page of the member's group-buy orders; status "" is all, "1" in progress, "2" succeeded,
 * "3" failed.
 */
@HttpInlet(Conn.MY_GROUP_LIST)
public class MyCollageOrderListGet extends BaseAsyPostForm<CollageOrderList> {
    public int page = 1;
    public String status = "";

    public MyCollageOrderListGet(AsyCallBack<CollageOrderList> callBack) {
        super(callBack);
    }

    @Override
    protected CollageOrderList parser(JSONObject jsonObject) throws Exception {
        CollageOrderList info = new CollageOrderList();
        info.code = jsonObject.optInt("code");
        // A non-zero code gives null at once, before result is read.
        if (info.code != 0) {
            return null;
        }
        // getJSONObject, unlike optJSONObject, throws when result is missing, so a zero code
        // without a result fails the parse instead of giving an empty page.
        JSONObject result = jsonObject.getJSONObject("result");
        info.result.total = result.optInt("total");
        info.result.current_page = result.optInt("current_page");
        info.result.per_page = result.optInt("per_page");
        JSONArray data = result.optJSONArray("data");
        // The null check in the condition turns a missing data array into an empty list.
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            CollageOrderItem item = new CollageOrderItem();
            item.order_id = object.optString("order_id");
            item.title = object.optString("title");
            item.file = object.optString("file");
            item.group_price = object.optString("group_price");
            item.group_num = object.optInt("group_num");
            // CollageOrderView uses this int directly as an index into R.array.collage_status.
            item.status = object.optInt("status");
            info.result.data.add(item);
        }
        return info;
    }
}
