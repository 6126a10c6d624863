/*
 * Part of the stand-in shop server (see ShopServer): the multi-shop home page, the cities of the
 * shops and binding a member to a distributor.
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HomeRoutes {

    static void register(ShopServer server) {
        server.route("index/index", request -> home(server.data, request));
        server.route("area/index", request -> cities(server.data));
        server.route("distribution_share/bindDistribution", request -> bind(server.data, request));
    }

    /**
     * The home's sections from the home_* data, goods given by id; limited-time goods only until
     * their end_time; each class with its goods and those of the classes under it. The new-person
     * popup is for guests; parameter is the member's code. Pattern "1", one shop's home, adds the
     * shop's theme picture and the member's shop-application state, once the shop has set them.
     */
    static Object home(JSONObject data, ShopServer.Request request) throws Exception {
        JSONObject rush = data.getJSONObject("home_rush");
        JSONArray limit = new JSONArray();
        JSONArray sales = data.getJSONArray("home_limit");
        for (int i = 0; i < sales.length(); i++) {
            if (ShopServer.secondsUntil(sales.getJSONObject(i).getString("end_time")) > 0) {
                limit.put(sales.getJSONObject(i).getString("goods_id"));
            }
        }
        JSONArray classes = new JSONArray();
        JSONArray classIds = data.getJSONArray("home_classes");
        JSONArray categories = data.getJSONArray("categories");
        for (int i = 0; i < classIds.length(); i++) {
            JSONArray goods = new JSONArray();
            for (int j = 0; j < data.getJSONArray("goods").length(); j++) {
                JSONObject good = data.getJSONArray("goods").getJSONObject(j);
                if (SearchRoutes.inCategory(data, good.getString("goods_classify_id"), classIds.getString(i))) {
                    goods.put(good.getString("goods_id"));
                }
            }
            for (int j = 0; j < categories.length(); j++) {
                if (categories.getJSONObject(j).getString("id").equals(classIds.getString(i))) {
                    classes.put(new JSONObject().put("goods_classify_id", classIds.getString(i))
                            .put("title", categories.getJSONObject(j).getString("title")).put("goods", goods(data, goods)));
                }
            }
        }
        JSONObject home = new JSONObject().put("banner", data.getJSONArray("home_banner"))
                .put("nav", data.getJSONArray("home_nav"))
                .put("hot_list", data.getJSONArray("home_hot"))
                .put("limit", goods(data, limit))
                .put("new_list", goods(data, rush.getJSONArray("new")))
                .put("big_list", goods(data, rush.getJSONArray("big")))
                .put("word_list", goods(data, rush.getJSONArray("word")))
                .put("adv_list", data.getJSONArray("home_adverts"))
                .put("popularity", goods(data, data.getJSONArray("home_popularity")))
                .put("class_list", classes)
                .put("recommend_list", goods(data, data.getJSONArray("home_for_you")))
                .put("set", new JSONObject().put("popup_adv_status", request.member == null ? "1" : "0"))
                .put("parameter", request.member == null ? "" : request.member.getString("parameter"));
        if ("1".equals(request.get("pattern"))) {
            JSONObject single = data.optJSONObject("home_single");
            if (single == null) {
                throw new ShopServer.Refusal(1, "本店未开通单店首页");
            }
            home.put("theme", new JSONObject().put("file", single.getString("theme")))
                    .put("in_state", request.member == null ? "" : request.member.getString("in_state"));
        }
        return home;
    }

    /** The goods of these ids as the home's lists show them. */
    private static JSONArray goods(JSONObject data, JSONArray ids) throws Exception {
        JSONArray rows = new JSONArray();
        for (int i = 0; i < ids.length(); i++) {
            JSONObject good = GoodsRoutes.goods(data, ids.getString(i));
            rows.put(new JSONObject(good, new String[]{"title", "thumb_img", "shop_price", "sales_volume"})
                    .put("id", good.getString("goods_id")));
        }
        return rows;
    }

    /** The cities: the areas right under a province. */
    static Object cities(JSONObject data) throws JSONException {
        JSONArray areas = data.getJSONArray("areas");
        JSONArray cities = new JSONArray();
        for (int i = 0; i < areas.length(); i++) {
            for (int j = 0; j < areas.length(); j++) {
                if (areas.getJSONObject(i).getString("parent_id").equals(areas.getJSONObject(j).getString("id"))
                        && "0".equals(areas.getJSONObject(j).getString("parent_id"))) {
                    cities.put(new JSONObject().put("id", areas.getJSONObject(i).getString("id"))
                            .put("name", areas.getJSONObject(i).getString("name")));
                }
            }
        }
        return cities;
    }

    /** Makes the distributor superior the member's superior, once; a member is not their own. */
    static Object bind(JSONObject data, ShopServer.Request request) throws Exception {
        JSONObject member = MemberRoutes.member(request);
        if (member.has("superior")) {
            throw new ShopServer.Refusal(1, "已绑定合伙人");
        }
        JSONArray users = data.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            String id = user.getJSONObject("distribution").getString("distribution_id");
            if (!"0".equals(id) && id.equals(request.get("superior")) && user != member) {
                member.put("superior", id);
                return null;
            }
        }
        throw new ShopServer.Refusal(1, "合伙人不存在");
    }
}
