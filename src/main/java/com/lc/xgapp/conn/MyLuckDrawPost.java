/*
 * Asks for one page of the member's lucky-draw orders and builds a MyLuckDrawBean. Its data part
 * holds the paging numbers and one Draw per order. A non-zero code gives null.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.MyLuckDrawBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The member's lucky draw orders of a status ("all", "2" to receive, "3" received); paged.
 */
@HttpInlet(Conn.LOTTERY_ORDER)
public class MyLuckDrawPost extends BaseAsyPostForm<MyLuckDrawBean> {
    /**
     * status has no default and stays null unless it is set.
     */
    public String status;
    public int page = 1;

    public MyLuckDrawPost(AsyCallBack<MyLuckDrawBean> callBack) {
        super(callBack);
    }

    @Override
    protected MyLuckDrawBean parser(JSONObject jsonObject) throws Exception {
        MyLuckDrawBean info = new MyLuckDrawBean();
        info.code = jsonObject.optInt("code");
        if (info.code != 0) {
            return null;
        }
        JSONObject result = jsonObject.optJSONObject("result");
        // The paging numbers and the draws both go into info.data. Its own data list takes one
        // Draw per array element, in order.
        info.data.total = result.optInt("total");
        info.data.current_page = result.optInt("current_page");
        info.data.per_page = result.optInt("per_page");
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            MyLuckDrawBean.Draw draw = new MyLuckDrawBean.Draw();
            draw.title = object.optString("title");
            draw.file = object.optString("file");
            // status_title is taken as ready-made text from the server, so no status code is
            // mapped here.
            draw.status_title = object.optString("status_title");
            draw.create_time = object.optString("create_time");
            info.data.data.add(draw);
        }
        return info;
    }
}
