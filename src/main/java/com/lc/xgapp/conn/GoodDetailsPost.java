/*
 * Fetches one goods' detail and keeps its id with the intro and spec page URLs.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.recycler.item.GoodDetailInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The detail of one goods: its id and the URLs of its intro and spec pages.
 */
@HttpInlet(Conn.GOOD_DETAILS)
public class GoodDetailsPost extends BaseAsyPostForm<GoodDetailInfo> {

    public String goods_id;

    public GoodDetailsPost(AsyCallBack<GoodDetailInfo> callBack) {
        super(callBack);
    }

    @Override
    protected GoodDetailInfo parser(JSONObject jsonObject) throws Exception {
        // A refused answer gives null.
        if (jsonObject.optInt("code") != 0) {
            return null;
        }
        JSONObject result = jsonObject.optJSONObject("result");
        GoodDetailInfo info = new GoodDetailInfo();
        // The id comes back from the server, not from the request field; missing keys become "".
        info.goods_id = result.optString("goods_id");
        info.goods_introduce = result.optString("goods_introduce");
        info.attr = result.optString("attr");
        return info;
    }
}
