/*
 * Fetches the customer-service phone number as a plain string.
 */
package com.lc.xgapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The shop's customer-service phone number.
 */
@HttpInlet(Conn.KEFU_PHONE)
public class CustomerPhonePost extends BaseAsyPostForm<String> {

    public CustomerPhonePost(AsyCallBack<String> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected String parser(JSONObject jsonObject) throws Exception {
        JSONObject result = jsonObject.optJSONObject("result");
        // Null on a non-zero code or a missing result; a result without phone gives "".
        return jsonObject.optInt("code") != 0 || result == null ? null : result.optString("phone");
    }
}
