package com.lc.xgapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Puts number of a goods in a guest's cart; the answer is the goods' id.
 */
@HttpInlet(Conn.ADD_CAR_NOLOGIN)
public class NoLoginAddCarPost extends BaseAsyPostForm<String> {

    public String goods_id;
    /**
     * Adds one unless set.
     */
    public String number = "1";

    public NoLoginAddCarPost(AsyCallBack<String> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected String parser(JSONObject jsonObject) throws Exception {
        // The id returned is the goods_id this request was sent with, not one from the answer.
        return jsonObject.optInt("code") == 0 ? goods_id : null;
    }
}
