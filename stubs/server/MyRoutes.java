/*
 * Part of the stand-in shop server (see ShopServer): the personal centre's paths (the centre
 * itself, the customer-service phone, reviews, lucky draws, distribution and fans).
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

class MyRoutes {

    static void register(ShopServer server) {
        server.route("my/index", request -> centre(server.data, request));
        server.route("my/customer_phone", request -> new JSONObject().put("phone", server.data.getString("customer_phone")));
        server.route("share/jumpSign", request -> jump(server.data, request));
        server.route("evaluate/myEvaluateList", request -> ShopServer.page(rows(server.data, "my_evaluates", request,
                row -> !"1".equals(request.get("type")) || row.optJSONArray("pictures").length() > 0), request));
        server.route("order/orderEvaluateList", request -> ShopServer.page(rows(server.data, "evaluate_orders", request, row -> true), request));
        server.route("lottery_activity/order_list", request -> ShopServer.page(rows(server.data, "lottery_orders", request,
                row -> "all".equals(request.get("status")) || request.get("status").equals(row.optString("status"))), request));
        server.route("distribution_my/fans", request -> fans(server.data, request));
    }

    private static JSONObject member(ShopServer.Request request) throws ShopServer.Refusal {
        if (request.member == null) {
            throw new ShopServer.Refusal(2, "请先登录");
        }
        return request.member;
    }

    /** The centre as the member (or a guest) sees it. */
    static Object centre(JSONObject data, ShopServer.Request request) throws Exception {
        JSONObject member = request.member == null ? new JSONObject() : request.member;
        JSONObject counts = member.optJSONObject("order_count");
        JSONArray orderStat = new JSONArray();
        JSONArray states = data.getJSONArray("order_states");
        for (int i = 0; i < states.length(); i++) {
            JSONObject state = new JSONObject(states.getJSONObject(i).toString());
            orderStat.put(state.put("number", counts == null ? 0 : counts.optInt(state.getString("key"))));
        }
        JSONObject distribution = member.optJSONObject("distribution");
        return new JSONObject()
                .put("userInfo", new JSONObject().put("nickname", member.optString("nickname"))
                        .put("avatar", member.optString("avatar")).put("phone", member.optString("phone"))
                        .put("in_state", member.optString("in_state")))
                .put("orderStat", orderStat)
                .put("assistant", data.getJSONArray("assistant"))
                .put("distribution", new JSONObject(distribution == null ? "{}" : distribution.toString())
                        .put("distribution_status", request.member == null ? "0" : data.getJSONObject("distribution").getString("status")))
                .put("encrypt", new JSONObject().put("parameter", member.optString("parameter")));
    }

    /** Where a member who is not yet a distributor signs up: the shop's setting. */
    static Object jump(JSONObject data, ShopServer.Request request) throws Exception {
        member(request);
        JSONObject distribution = data.getJSONObject("distribution");
        return new JSONObject().put("is_open", distribution.getString("is_open")).put("app_click", distribution.getString("app_click"));
    }

    /** The member's rows of list that keep says to keep. */
    static JSONArray rows(JSONObject data, String list, ShopServer.Request request, Predicate<JSONObject> keep) throws Exception {
        String id = member(request).getString("id");
        JSONArray all = data.getJSONArray(list);
        JSONArray rows = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject row = all.getJSONObject(i);
            if (id.equals(row.getString("member_id")) && keep.test(row)) {
                rows.put(row);
            }
        }
        return rows;
    }

    /** The distributor's fans of a type ("0" all), in the order asked: sort "2" low to high, else high to low. */
    static Object fans(JSONObject data, ShopServer.Request request) throws Exception {
        if ("0".equals(member(request).getJSONObject("distribution").getString("distribution_id"))) {
            throw new ShopServer.Refusal(3, "您还不是分销员");
        }
        String type = request.get("type");
        JSONArray all = rows(data, "fans", request, row -> "0".equals(type) || type.equals(row.optString("type")));
        List<JSONObject> fans = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            fans.add(all.getJSONObject(i));
        }
        String order = request.get("order");
        String key = order.equals("1") ? "order_number" : order.equals("2") ? "income" : order.equals("3") ? "create_time" : null;
        if (key != null) {
            Comparator<JSONObject> by = key.equals("create_time")
                    ? Comparator.comparing(fan -> fan.optString(key)) : Comparator.comparingDouble(fan -> fan.optDouble(key));
            fans.sort("2".equals(request.get("sort")) ? by : by.reversed());
        }
        return ShopServer.page(new JSONArray(fans), request);
    }
}
