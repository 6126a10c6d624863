/*
 * Asks for one page of the member's bargains and maps the JSON answer, field by field, into a
 * CutOrderList. The result holds the paging numbers and one CutOrderItem per bargain. A non-zero
 * code gives null.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.CutOrderList;
import com.lc.xgapp.recycler.item.CutOrderItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A page of the member's bargains; status "0" is all, "1" in progress, "2" succeeded, "3" failed.
 */
@HttpInlet(Conn.CUT_MY_ORDER_LIST)
public class MyCutOrderListGet extends BaseAsyPostForm<CutOrderList> {
    public int page = 1;
    /**
     * Here "0" asks for every status, while the group-buy list uses the empty string for that.
     */
    public String status = "0";

    public MyCutOrderListGet(AsyCallBack<CutOrderList> callBack) {
        super(callBack);
    }

    @Override
    protected CutOrderList parser(JSONObject jsonObject) throws Exception {
        CutOrderList info = new CutOrderList();
        info.code = jsonObject.optInt("code");
        if (info.code != 0) {
            return null;
        }
        // getJSONObject throws when result is missing, so a zero code without a result fails the
        // parse.
        JSONObject result = jsonObject.getJSONObject("result");
        info.result.total = result.optInt("total");
        info.result.current_page = result.optInt("current_page");
        info.result.per_page = result.optInt("per_page");
        JSONArray data = result.optJSONArray("data");
        // A missing data array leaves the list empty, because of the null check in the condition.
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            CutOrderItem item = new CutOrderItem();
            item.order_id = object.optString("order_id");
            item.title = object.optString("title");
            item.file = object.optString("file");
            item.price = object.optString("price");
            item.cut_price = object.optString("cut_price");
            // CutMyOrderAdapter uses this int directly as an index into R.array.cut_status.
            item.status = object.optInt("status");
            info.result.data.add(item);
        }
        return info;
    }
}
