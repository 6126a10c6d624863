package com.lc.xgapp.conn;

import com.google.gson.Gson;
import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.entity.BrankListBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Shops near the user's place (lat, lng) in city, of the types in shop ("0,2"), with the services
 * is_shop / is_city, selling goods of category; sorted by sales_volume or distance.
 */
@HttpInlet(Conn.NEARBY_STORE)
public class NearByShopListPost extends BaseAsyPostForm<NearByShopListPost.Info> {

    public int page = 1;
    /**
     * A comma-separated list of shop types, for example "0,2".
     */
    public String shop;
    public String is_shop;
    public String is_city;
    public String sales_volume;
    public String distance;
    public String category;
    public String city;
    public String lat;
    public String lng;

    public NearByShopListPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    /** The place is the one saved when the request is sent. */
    @Override
    protected Map<String, Object> form() {
        lat = BaseApplication.basePreferences.getLat();
        lng = BaseApplication.basePreferences.getLng();
        return super.form();
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        JSONObject result = jsonObject.optJSONObject("result");
        // Gives null for a non-zero code or a missing result. Gson matches result's keys to Info's
        // field names, so a renamed field stops being filled. Info.code is filled only from a code
        // key inside result.
        return jsonObject.optInt("code") != 0 || result == null ? null : new Gson().fromJson(result.toString(), Info.class);
    }

    /** A page of shops; the banner (its heading hotrecomment) and x shops and y banner rows shown. */
    public static class Info {
        public int code;
        public int total;
        public int current_page;
        public int per_page;
        public String hotrecomment;
        public List<BrankListBean.DataBean> homeBanenerItems;
        public List<BrankListBean.DataBean> shopList;
        public int x;
        public int y;
    }
}
