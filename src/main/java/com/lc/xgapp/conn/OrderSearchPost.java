/*
 * Asks for one page of the member's orders, filtered by status and distribution type, and maps the
 * answer into an OrderListBean. It holds the paging numbers and one Order per entry.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.OrderListBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The member's orders of a status ("" all) and distribution type; paged.
 */
@HttpInlet(Conn.ORDER_SEARCH)
public class OrderSearchPost extends BaseAsyPostForm<OrderListBean> {
    public int page = 1;
    /**
     * status and distribution_type have no defaults and stay null unless they are set.
     */
    public String status;
    public String distribution_type;

    public OrderSearchPost(AsyCallBack<OrderListBean> callBack) {
        super(callBack);
    }

    @Override
    protected OrderListBean parser(JSONObject jsonObject) throws Exception {
        OrderListBean info = new OrderListBean();
        info.code = jsonObject.optInt("code");
        // result is read before the check, so a non-zero code and a missing result both give null.
        JSONObject result = jsonObject.optJSONObject("result");
        if (info.code != 0 || result == null) {
            return null;
        }
        info.result.total = result.optInt("total");
        info.result.current_page = result.optInt("current_page");
        info.result.per_page = result.optInt("per_page");
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            OrderListBean.Order order = new OrderListBean.Order();
            order.order_number = object.optString("order_number");
            order.title = object.optString("title");
            order.file = object.optString("file");
            order.price = object.optString("price");
            // status_title is taken as ready-made text from the server. No status number is mapped
            // here.
            order.status_title = object.optString("status_title");
            info.result.data.add(order);
        }
        return info;
    }
}
