/*
 * Part of the stand-in shop server (see ShopServer): the member's orders, the goods recommended
 * after one, points goods exchanges and the invoice titles used before.
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

class OrderRoutes {

    static void register(ShopServer server) {
        JSONObject data = server.data;
        server.route("order/orderList", request -> ShopServer.page(MyRoutes.rows(data, "orders", request,
                row -> matches(row, request, "status") && matches(row, request, "distribution_type")), request));
        server.route("distribution_become/distribution_form_set", request ->
                find(MyRoutes.rows(data, "orders", request, row -> true), "out_trade_no", request.get("out_trade_no"), "订单不存在"));
        server.route("distribution_goods/goods_list", request -> recommend(data, request));
        server.route("integral/conversion", request -> conversion(data, request));
        server.route("integral/redemption", request -> exchange(data, request, false));
        server.route("integral/preOrder", request -> exchange(data, request, true));
        server.route("invoice_explain/getRiseHistory", request ->
                new JSONObject().put("data", MyRoutes.rows(data, "invoice_titles", request, row -> true)));
    }

    /** Whether row has the posted value of field ("0" where it has none); none posted matches all. */
    private static boolean matches(JSONObject row, ShopServer.Request request, String field) {
        String value = request.get(field);
        return value.isEmpty() || value.equals(row.optString(field, "0"));
    }

    /** The row of rows whose key is value; none is refused with message. */
    private static JSONObject find(JSONArray rows, String key, String value, String message) throws Exception {
        for (int i = 0; i < rows.length(); i++) {
            if (value.equals(rows.getJSONObject(i).optString(key))) {
                return rows.getJSONObject(i);
            }
        }
        throw new ShopServer.Refusal(1, message);
    }

    /** Goods with the posted is_distribution and is_distributor ("0" where a goods has none). */
    static Object recommend(JSONObject data, ShopServer.Request request) throws Exception {
        JSONArray goods = data.getJSONArray("goods");
        JSONArray rows = new JSONArray();
        for (int i = 0; i < goods.length(); i++) {
            JSONObject good = goods.getJSONObject(i);
            if (matches(good, request, "is_distribution") && matches(good, request, "is_distributor")) {
                rows.put(new JSONObject(good, new String[]{"goods_id", "title", "thumb_img", "shop_price", "sales_volume"}));
            }
        }
        return ShopServer.page(rows, request);
    }

    /** The points goods integral_id with the member's default address, if any. */
    static Object conversion(JSONObject data, ShopServer.Request request) throws Exception {
        JSONObject good = new JSONObject(find(data.getJSONArray("integral_goods"), "id", request.get("integral_id"), "商品不存在").toString());
        JSONArray addresses = MyRoutes.rows(data, "addresses", request, row -> "1".equals(row.optString("is_default")));
        return good.putOpt("address", addresses.optJSONObject(0));
    }

    /**
     * Exchanges number of the points goods integral_id: without cash the points are taken at once;
     * with cash (withCash) an unpaid order is placed, whose number is answered.
     */
    static Object exchange(JSONObject data, ShopServer.Request request, boolean withCash) throws Exception {
        JSONObject member = MemberRoutes.member(request);
        JSONObject good = find(data.getJSONArray("integral_goods"), "id", request.get("integral_id"), "商品不存在");
        int number = Integer.parseInt(request.get("number"));
        int cost = good.getInt("integral") * number;
        if (member.optInt("integral") < cost) {
            throw new ShopServer.Refusal(1, "积分不足");
        }
        if (Double.parseDouble(good.getString("price")) > 0 != withCash) {
            throw new ShopServer.Refusal(1, withCash ? "该商品无需支付" : "该商品需支付现金");
        }
        if (!withCash) {
            member.put("integral", member.optInt("integral") - cost);
            return new JSONObject().put("integral", member.getInt("integral"));
        }
        JSONArray orders = data.getJSONArray("orders");
        String orderNumber = "JF" + (orders.length() + 1);
        orders.put(new JSONObject().put("member_id", member.getString("id")).put("order_number", orderNumber)
                .put("out_trade_no", orderNumber).put("distribution_type", "4").put("status", "0").put("status_title", "待付款")
                .put("title", good.getString("title")).put("file", good.getString("file"))
                .put("price", String.format("%.2f", Double.parseDouble(good.getString("price")) * number)));
        return new JSONObject().put("order_number", orderNumber);
    }
}
