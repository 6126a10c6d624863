package com.lc.xgapp.conn;

import com.google.gson.Gson;
import com.lc.xgapp.entity.HomeDataBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The home page of the shops, as the user (member or guest) sees it.
 */
@HttpInlet(Conn.HOME_INDEX)
public class HomeConnPost extends BaseAsyPostForm<HomeDataBean> {

    public HomeConnPost(AsyCallBack<HomeDataBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected HomeDataBean parser(JSONObject jsonObject) throws Exception {
        // The whole reply, envelope included, goes through Gson. Nothing is checked here, so a
        // refused reply still gives a bean.
        return new Gson().fromJson(jsonObject.toString(), HomeDataBean.class);
    }
}
