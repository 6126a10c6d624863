/*
 * Asks for one page of the member's orders whose goods still wait for a review. It builds an
 * EvaluateSuccessList with the paging numbers and one Order per entry. A non-zero code gives null.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.EvaluateSuccessList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The member's orders whose goods wait for a review; paged.
 */
@HttpInlet(Conn.ORDER_EVALUATE_LIST)
public class OrdeEvaluateListPost extends BaseAsyPostForm<EvaluateSuccessList> {
    /**
     * The page asked for, starting at 1.
     */
    public int page = 1;

    public OrdeEvaluateListPost(AsyCallBack<EvaluateSuccessList> callBack) {
        super(callBack);
    }

    @Override
    protected EvaluateSuccessList parser(JSONObject jsonObject) throws Exception {
        EvaluateSuccessList info = new EvaluateSuccessList();
        info.code = jsonObject.optInt("code");
        if (info.code != 0) {
            return null;
        }
        JSONObject result = jsonObject.optJSONObject("result");
        info.result.total = result.optInt("total");
        info.result.current_page = result.optInt("current_page");
        info.result.per_page = result.optInt("per_page");
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            EvaluateSuccessList.Order order = new EvaluateSuccessList.Order();
            // Only the order number, its time and its pictures are kept for each order.
            order.order_number = object.optString("order_number");
            order.create_time = object.optString("create_time");
            // Reuses MyEvaluateListPost.strings to append this order's picture strings to its own
            // list, in array order.
            MyEvaluateListPost.strings(object.optJSONArray("pictures"), order.pictures);
            info.result.data.add(order);
        }
        return info;
    }
}
