/*
 * Asks whether distributor sign-up is open and where its button leads, returning them in an
 * Invoke.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.Invoke;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Where a user who is not yet a distributor signs up.
 */
@HttpInlet(Conn.DISTRIBUTION_SHARE_JUMP)
public class DistributionShareJumpPost extends BaseAsyPostForm<Invoke> {

    public DistributionShareJumpPost(AsyCallBack<Invoke> callBack) {
        super(callBack);
    }

    @Override
    protected Invoke parser(JSONObject jsonObject) throws Exception {
        // A refused answer gives null.
        if (jsonObject.optInt("code") != 0) {
            return null;
        }
        // is_open and app_click are copied as strings into invoke.data; missing keys become "".
        JSONObject result = jsonObject.optJSONObject("result");
        Invoke invoke = new Invoke();
        invoke.data.is_open = result.optString("is_open");
        invoke.data.app_click = result.optString("app_click");
        return invoke;
    }
}
