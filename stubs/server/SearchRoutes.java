/*
 * Part of the stand-in shop server (see ShopServer): the goods and shop searches, and the cart's
 * count and additions (the member's cart, or the one guest cart of this device).
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class SearchRoutes {

    static void register(ShopServer server) {
        server.route("goods/index", request -> goods(server.data, request));
        server.route("store/search_list", request -> shops(server.data, request));
        server.route("cart/number", request -> cartNumber(server.data, member(request)));
        server.route("login_cart/number", request -> cartNumber(server.data, ""));
        server.route("cart/create", request -> addCar(server.data, request, member(request)));
        server.route("login_cart/create", request -> addCar(server.data, request, ""));
    }

    /**
     * Goods whose title holds keyword, of the category goods_classify_id (or one under it), with
     * one of the delivery ways in freight_status ("3,2"), more in stock than goods_number, priced
     * from minimum_price to top_price; sorted by parameter (rank asc or desc).
     */
    static Object goods(JSONObject data, ShopServer.Request request) throws Exception {
        String keyword = request.get("keyword");
        String classify = request.get("goods_classify_id");
        String freight = request.get("freight_status");
        String number = request.get("goods_number");
        String min = request.get("minimum_price");
        String max = request.get("top_price");
        List<JSONObject> found = new ArrayList<>();
        JSONArray goods = data.getJSONArray("goods");
        for (int i = 0; i < goods.length(); i++) {
            JSONObject good = goods.getJSONObject(i);
            double price = good.getDouble("shop_price");
            if (good.getString("title").contains(keyword)
                    && (classify.isEmpty() || inCategory(data, good.getString("goods_classify_id"), classify))
                    && (freight.isEmpty() || anyOf(good.getString("freight_status").split(","), freight.split(",")))
                    && (number.isEmpty() || good.getInt("goods_number") > Integer.parseInt(number))
                    && (min.isEmpty() || price >= Double.parseDouble(min))
                    && (max.isEmpty() || price <= Double.parseDouble(max))) {
                found.add(good);
            }
        }
        final String parameter = request.get("parameter");
        if (parameter.matches("shop_price|sales_volume|comments_number|create_time")) {
            Comparator<JSONObject> order = (a, b) -> parameter.equals("create_time")
                    ? a.optString(parameter).compareTo(b.optString(parameter))
                    : Double.compare(a.optDouble(parameter), b.optDouble(parameter));
            Collections.sort(found, "desc".equals(request.get("rank")) ? order.reversed() : order);
        }
        JSONArray rows = new JSONArray();
        for (JSONObject good : found) {
            rows.put(new JSONObject(good, new String[]{"goods_id", "title", "thumb_img", "shop_price", "sales_volume"}));
        }
        return ShopServer.page(rows, request);
    }

    /**
     * Shops whose title holds keyword, of the types in shop ("0,2"), that deliver in the city
     * (is_city 1) or let goods be picked up (is_shop 1), in city, selling goods of category; with
     * their distance from lat, lng when given; sorted by sales (sales_volume 1) or distance
     * (distance 1).
     */
    static JSONObject shops(JSONObject data, ShopServer.Request request) throws Exception {
        String keyword = request.get("keyword");
        String types = request.get("shop");
        String city = request.get("city");
        String category = request.get("category");
        boolean place = !request.get("lat").isEmpty() && !request.get("lng").isEmpty();
        List<JSONObject> found = new ArrayList<>();
        JSONArray shops = data.getJSONArray("shops");
        for (int i = 0; i < shops.length(); i++) {
            JSONObject shop = shops.getJSONObject(i);
            if (shop.getString("title").contains(keyword)
                    && (types.isEmpty() || anyOf(new String[]{shop.getString("type")}, types.split(",")))
                    && (!"1".equals(request.get("is_city")) || "1".equals(shop.getString("is_city")))
                    && (!"1".equals(request.get("is_shop")) || "1".equals(shop.getString("is_shop")))
                    && (city.isEmpty() || city.equals(shop.getString("city")))
                    && (category.isEmpty() || sells(data, shop.getString("shop_id"), category))) {
                found.add(new JSONObject(shop, new String[]{"shop_id", "title", "logo", "sales_volume"})
                        .put("distance", place ? String.format(Locale.US, "%.1f", km(shop, request)) : ""));
            }
        }
        if ("1".equals(request.get("sales_volume"))) {
            Collections.sort(found, (a, b) -> b.optInt("sales_volume") - a.optInt("sales_volume"));
        } else if ("1".equals(request.get("distance")) && place) {
            Collections.sort(found, (a, b) -> Double.compare(a.optDouble("distance"), b.optDouble("distance")));
        }
        return ShopServer.page(new JSONArray(found), request);
    }

    /** How many goods the cart of user ("" for the guest) holds. */
    static Object cartNumber(JSONObject data, String user) throws JSONException {
        int number = 0;
        JSONArray carts = data.getJSONArray("carts");
        for (int i = 0; i < carts.length(); i++) {
            if (user.equals(carts.getJSONObject(i).getString("user_id"))) {
                number += carts.getJSONObject(i).getInt("number");
            }
        }
        return new JSONObject().put("number", number);
    }

    /** Puts number of goods_id in the cart of user ("" for the guest); answers the goods' id. */
    static Object addCar(JSONObject data, ShopServer.Request request, String user) throws Exception {
        String goodsId = request.get("goods_id");
        JSONObject good = null;
        JSONArray goods = data.getJSONArray("goods");
        for (int i = 0; i < goods.length(); i++) {
            if (goodsId.equals(goods.getJSONObject(i).getString("goods_id"))) {
                good = goods.getJSONObject(i);
            }
        }
        if (good == null) {
            throw new ShopServer.Refusal(1, "商品不存在");
        }
        int number = Integer.parseInt(request.get("number"));
        if (number < 1 || good.getInt("goods_number") < number) {
            throw new ShopServer.Refusal(1, "库存不足");
        }
        JSONArray carts = data.getJSONArray("carts");
        for (int i = 0; i < carts.length(); i++) {
            JSONObject cart = carts.getJSONObject(i);
            if (user.equals(cart.getString("user_id")) && goodsId.equals(cart.getString("goods_id"))) {
                cart.put("number", cart.getInt("number") + number);
                return goodsId;
            }
        }
        carts.put(new JSONObject().put("user_id", user).put("goods_id", goodsId).put("number", number));
        return goodsId;
    }

    private static String member(ShopServer.Request request) throws Exception {
        if (request.member == null) {
            throw new ShopServer.Refusal(2, "请先登录");
        }
        return request.member.getString("id");
    }

    static boolean inCategory(JSONObject data, String category, String wanted) throws JSONException {
        JSONArray categories = data.getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            JSONObject row = categories.getJSONObject(i);
            if (row.getString("id").equals(category) && wanted.equals(row.getString("parent_id"))) {
                return true;
            }
        }
        return category.equals(wanted);
    }

    /** Whether the shop sells goods of the category (or one under it). */
    private static boolean sells(JSONObject data, String shop, String category) throws JSONException {
        JSONArray goods = data.getJSONArray("goods");
        for (int i = 0; i < goods.length(); i++) {
            JSONObject good = goods.getJSONObject(i);
            if (shop.equals(good.getString("shop_id")) && inCategory(data, good.getString("goods_classify_id"), category)) {
                return true;
            }
        }
        return false;
    }

    private static boolean anyOf(String[] have, String[] wanted) {
        for (String one : have) {
            for (String want : wanted) {
                if (one.equals(want)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Kilometres from the posted lat, lng to the shop (near enough within a city). */
    private static double km(JSONObject shop, ShopServer.Request request) throws JSONException {
        double lat = Double.parseDouble(request.get("lat"));
        double north = shop.getDouble("lat") - lat;
        double east = (shop.getDouble("lng") - Double.parseDouble(request.get("lng"))) * Math.cos(Math.toRadians(lat));
        return 111.2 * Math.sqrt(north * north + east * east);
    }
}
