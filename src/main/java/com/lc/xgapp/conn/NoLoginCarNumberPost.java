/*
 * Asks how many goods a guest's cart holds and returns that count in an Info, or null when the
 * code is non-zero.
 */
package com.lc.xgapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * How many goods a guest has in the cart.
 */
@HttpInlet(Conn.NOLOGIN_CAR_NUMBER)
public class NoLoginCarNumberPost extends BaseAsyPostForm<NoLoginCarNumberPost.Info> {

    public NoLoginCarNumberPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        if (jsonObject.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        // getJSONObject throws when result is missing, while optInt gives 0 when number is absent.
        info.number = jsonObject.getJSONObject("result").optInt("number");
        return info;
    }

    public static class Info {
        public int number;
    }
}
