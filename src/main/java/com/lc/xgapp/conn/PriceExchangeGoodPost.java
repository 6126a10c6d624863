package com.lc.xgapp.conn;

import com.lc.xgapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Places the order for a points goods that also costs cash (the same fields as ExchangeGoodPost);
 * the answer carries the order number to pay.
 */
@HttpInlet(Conn.INTEGRAL_PREORDER)
public class PriceExchangeGoodPost extends ExchangeGoodPost {

    public PriceExchangeGoodPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        // Only code is checked here. A non-zero code gives null.
        Info info = Info.parse(jsonObject);
        if (info.code != 0) {
            return null;
        }
        // data is replaced by a fresh Data that holds only the order number.
        info.data = new Info.Data();
        // getJSONObject throws when result is missing.
        info.data.order_number = jsonObject.getJSONObject("result").optString("order_number");
        return info;
    }
}
