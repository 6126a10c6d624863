package com.lc.xgapp.conn;

import com.google.gson.Gson;
import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.entity.BrankListBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The shop search: shops of the keyword, of the types in shop ("0,2") and with the services
 * is_shop / is_city, sorted by sales_volume or distance from the user's place (lat, lng).
 */
@HttpInlet(Conn.STORE_SEARCH)
public class ShopSearchListPost extends BaseAsyPostForm<BrankListBean> {

    public int page = 1;
    public String keyword;
    public String shop;
    public String is_shop;
    public String is_city;
    public String sales_volume;
    public String distance;
    /**
     * lat and lng are read once, when the object is built. If it is reused after the user moves,
     * the old place is sent. NearByShopListPost reads them at send time instead.
     */
    public String lat = BaseApplication.basePreferences.getLat();
    public String lng = BaseApplication.basePreferences.getLng();

    public ShopSearchListPost(AsyCallBack<BrankListBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected BrankListBean parser(JSONObject jsonObject) throws Exception {
        // The whole answer is mapped, code included. A non-zero code still gives a bean, never
        // null.
        return new Gson().fromJson(jsonObject.toString(), BrankListBean.class);
    }
}
