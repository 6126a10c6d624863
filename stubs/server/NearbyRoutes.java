/*
 * Part of the stand-in shop server (see ShopServer): the nearby shops and the platform's goods
 * categories they are filtered by.
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;

class NearbyRoutes {

    static void register(ShopServer server) {
        server.route("store/nearby_list", request -> nearby(server.data, request));
        server.route("store/platform_classify", request -> classify(server.data));
    }

    /**
     * A page of the shops that SearchRoutes.shops finds (shopList), with the banner: the three
     * best-selling shops of all (homeBanenerItems) under its heading (hotrecomment); x is the
     * shops and y the banner rows of the page.
     */
    static Object nearby(JSONObject data, ShopServer.Request request) throws Exception {
        JSONObject page = SearchRoutes.shops(data, request);
        JSONArray shops = (JSONArray) page.remove("data");
        JSONArray best = SearchRoutes.shops(data, new ShopServer.Request(Collections.singletonMap("sales_volume", "1"), null)).getJSONArray("data");
        JSONArray banner = new JSONArray();
        for (int i = 0; i < Math.min(3, best.length()); i++) {
            banner.put(best.get(i));
        }
        return page.put("shopList", shops).put("homeBanenerItems", banner).put("hotrecomment", "热门推荐")
                .put("x", shops.length()).put("y", banner.length() > 0 ? 1 : 0);
    }

    /** The top goods categories: id and title. */
    static Object classify(JSONObject data) throws JSONException {
        JSONArray rows = new JSONArray();
        JSONArray categories = data.getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.getJSONObject(i);
            if ("0".equals(category.getString("parent_id"))) {
                rows.put(new JSONObject(category, new String[]{"id", "title"}));
            }
        }
        return rows;
    }
}
