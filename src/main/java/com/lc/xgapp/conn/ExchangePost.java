/*
 * Prepares a points exchange: for the chosen points goods it returns the title, picture, points
 * and cash price, plus the default address when the member has one. The caller reads address to
 * decide whether the user must pick one before exchanging.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.Address;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * What exchanging the points goods integral_id takes: its points and cash, and the member's
 * default address (null without one).
 */
@HttpInlet(Conn.INTEGRAL_EXCHANGE)
public class ExchangePost extends BaseAsyPostForm<ExchangePost.Info> {
    /**
     * The points goods to price; set it before the request runs.
     */
    public String integral_id;

    public ExchangePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        JSONObject result = jsonObject.optJSONObject("result");
        // Both a non-zero code and a missing result give null, so callers never see a half-filled
        // Info.
        if (info.code != 0 || result == null) {
            return null;
        }
        info.id = result.optString("id");
        info.title = result.optString("title");
        info.file = result.optString("file");
        info.integral = result.optString("integral");
        info.price = result.optString("price");
        // Without an address object, info.address stays null.
        JSONObject object = result.optJSONObject("address");
        if (object != null) {
            info.address = new Address();
            info.address.name = object.optString("name");
            info.address.phone = object.optString("phone");
            info.address.province = object.optString("province");
            info.address.city = object.optString("city");
            info.address.area = object.optString("area");
            info.address.street = object.optString("street");
            info.address.address = object.optString("address");
            // optDouble returns NaN for a missing or non-numeric coordinate, so check before using
            // lat and lng on a map.
            info.address.lat = object.optDouble("lat");
            info.address.lng = object.optDouble("lng");
        }
        return info;
    }

    /**
     * Static, so it can be created without a request object.
     */
    public static class Info {
        public int code;
        public String id;
        public String title;
        public String file;
        public String integral;
        public String price;
        public Address address;
    }
}
