/*
 * Part of the stand-in shop server (see ShopServer): the coupon centre's paths.
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CouponRoutes {

    static void register(ShopServer server) {
        server.route("coupon/get", request -> couponCenter(server.data, request));
        server.route("coupon/exchange", request -> couponExchange(server.data, request));
    }

    /** Coupon centre: the coupons of the posted category (all without one), as the member sees them. */
    static Object couponCenter(JSONObject data, ShopServer.Request request) throws Exception {
        JSONArray coupons = data.getJSONArray("coupons");
        JSONArray rows = new JSONArray();
        String category = request.get("category");
        JSONArray claimed = request.member == null ? null : request.member.optJSONArray("coupons");
        for (int i = 0; i < coupons.length(); i++) {
            JSONObject coupon = coupons.getJSONObject(i);
            if (coupon.has("integral") || !category.isEmpty() && !category.equals(coupon.getString("classify_str"))) {
                continue;
            }
            JSONArray goods = new JSONArray();
            JSONArray files = coupon.getJSONArray("goods");
            for (int j = 0; j < files.length(); j++) {
                goods.put(new JSONObject().put("file", files.getString(j)));
            }
            rows.put(row(coupon).put("type", coupon.getString("type"))
                    .put("total_num", coupon.getInt("total_num"))
                    .put("classify_str", coupon.getString("classify_str"))
                    .put("member_state", ShopServer.contains(claimed, coupon.getString("coupon_id")) ? "1" : "0")
                    .put("distance_start_time", ShopServer.secondsUntil(coupon.getString("start_time")))
                    .put("goods_list", goods));
        }
        return ShopServer.page(rows, request);
    }

    /** Points exchange: the coupons that are bought with points. */
    static Object couponExchange(JSONObject data, ShopServer.Request request) throws Exception {
        JSONArray coupons = data.getJSONArray("coupons");
        JSONArray rows = new JSONArray();
        for (int i = 0; i < coupons.length(); i++) {
            JSONObject coupon = coupons.getJSONObject(i);
            if (coupon.has("integral")) {
                rows.put(row(coupon).put("integral", coupon.getString("integral")));
            }
        }
        return ShopServer.page(rows, request);
    }

    private static JSONObject row(JSONObject coupon) throws JSONException {
        return new JSONObject().put("coupon_id", coupon.getString("coupon_id"))
                .put("file", coupon.getString("file"))
                .put("title", coupon.getString("title"))
                .put("actual_price", coupon.getString("actual_price"))
                .put("full_subtraction_price", coupon.getString("full_subtraction_price"))
                .put("exchange_num", coupon.getInt("exchange_num"));
    }
}
