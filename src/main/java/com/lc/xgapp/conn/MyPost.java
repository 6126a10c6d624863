/*
 * Loads the personal centre in one request and fills a MineModle from five parts of the answer:
 * userInfo, the orderStat and assistant arrays, the distribution object and the parameter inside
 * encrypt. It sends no parameters of its own. A non-zero code returns null before any part is
 * read.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.MineModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The personal centre: the user, order counts, assistant entries and distribution state.
 */
@HttpInlet(Conn.INLET_MEMBER_MY_LIST)
public class MyPost extends BaseAsyPostForm<MineModle> {

    public MyPost(AsyCallBack<MineModle> callBack) {
        super(callBack);
    }

    @Override
    protected MineModle parser(JSONObject jsonObject) throws Exception {
        if (jsonObject.optInt("code") != 0) {
            return null;
        }
        JSONObject result = jsonObject.optJSONObject("result");
        // The model is created only after the code check, so an error answer never produces a
        // partly filled model.
        MineModle modle = new MineModle();
        JSONObject user = result.optJSONObject("userInfo");
        modle.data.userInfo.nickname = user.optString("nickname");
        modle.data.userInfo.avatar = user.optString("avatar");
        modle.data.userInfo.phone = user.optString("phone");
        // in_state is kept as the server's string and is not parsed.
        modle.data.userInfo.in_state = user.optString("in_state");
        // Each orderStat element becomes one OrderStatData, added in the answer's order.
        JSONArray orderStat = result.optJSONArray("orderStat");
        for (int i = 0; i < orderStat.length(); i++) {
            JSONObject object = orderStat.optJSONObject(i);
            MineModle.OrderStatData stat = new MineModle.OrderStatData();
            stat.key = object.optString("key");
            stat.title = object.optString("title");
            stat.file = object.optString("file");
            // optInt gives 0 when number is absent, so a missing count shows as zero.
            stat.number = object.optInt("number");
            modle.data.orderStat.add(stat);
        }
        JSONArray assistant = result.optJSONArray("assistant");
        // Each assistant element becomes one AssistantData, in order. These entries carry no
        // count.
        for (int i = 0; i < assistant.length(); i++) {
            JSONObject object = assistant.optJSONObject(i);
            MineModle.AssistantData entry = new MineModle.AssistantData();
            entry.key = object.optString("key");
            entry.title = object.optString("title");
            entry.file = object.optString("file");
            modle.data.assistant.add(entry);
        }
        JSONObject distribution = result.optJSONObject("distribution");
        modle.data.distribution.distribution_status = distribution.optString("distribution_status");
        modle.data.distribution.distribution_id = distribution.optString("distribution_id");
        modle.data.distribution.level_pos = distribution.optString("level_pos");
        modle.data.distribution.level_title = distribution.optString("level_title");
        // Only the parameter string of encrypt is kept. It is read in one chained call.
        modle.data.encrypt.parameter = result.optJSONObject("encrypt").optString("parameter");
        return modle;
    }
}
