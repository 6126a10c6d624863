/*
 * Part of the stand-in shop server (see ShopServer): group buying and bargains, the goods and the
 * member's orders.
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

class GroupBargainRoutes {

    static void register(ShopServer server) {
        server.route("group/class_index", request -> new JSONObject().put("list", server.data.getJSONArray("group_classes")));
        server.route("group/index", request -> groupGoods(server.data, request));
        server.route("bargain/index", request -> ShopServer.page(server.data.getJSONArray("bargain_goods"), request)
                .put("classify", new JSONObject().put("file", server.data.optString("bargain_image"))));
        server.route("group/my_index", request -> orders(server.data.getJSONArray("group_orders"), request, ""));
        server.route("bargain/my_cut", request -> orders(server.data.getJSONArray("bargain_orders"), request, "0"));
    }

    /** The featured goods (is_best "1"), or those of the category group_classify_id. */
    static Object groupGoods(JSONObject data, ShopServer.Request request) throws Exception {
        JSONArray goods = data.getJSONArray("group_goods");
        JSONArray rows = new JSONArray();
        boolean best = request.get("is_best").equals("1");
        String classify = request.get("group_classify_id");
        for (int i = 0; i < goods.length(); i++) {
            JSONObject row = goods.getJSONObject(i);
            if (best ? row.optInt("is_best") == 1 : classify.isEmpty() || classify.equals(row.getString("group_classify_id"))) {
                rows.put(row);
            }
        }
        return ShopServer.page(rows, request);
    }

    /** The member's orders of the posted status; the status all stands for every order. */
    static Object orders(JSONArray orders, ShopServer.Request request, String all) throws Exception {
        if (request.member == null) {
            throw new ShopServer.Refusal(2, "请先登录");
        }
        String status = request.get("status");
        JSONArray rows = new JSONArray();
        for (int i = 0; i < orders.length(); i++) {
            JSONObject order = orders.getJSONObject(i);
            if (order.getString("member_id").equals(request.member.getString("id"))
                    && (status.equals(all) || status.equals(order.getString("status")))) {
                rows.put(order);
            }
        }
        return ShopServer.page(rows, request);
    }
}
