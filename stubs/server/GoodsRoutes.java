/*
 * Part of the stand-in shop server (see ShopServer): the goods detail's paths.
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class GoodsRoutes {

    static void register(ShopServer server) {
        server.route("goods/view", request -> goodsView(server, request));
        server.route("goods/evaluate_list", request -> evaluateList(server.data, request));
    }

    /** One goods, with the addresses of its intro and spec pages. */
    static Object goodsView(ShopServer server, ShopServer.Request request) throws Exception {
        JSONObject goods = new JSONObject(goods(server.data, request.get("goods_id")).toString());
        String page = server.url() + "v2.0/html/goods_view?goods_id=" + goods.getString("goods_id");
        return goods.put("goods_introduce", page).put("attr", page + "&type=attr");
    }

    /**
     * A page of a goods' reviews: star_level good (4-5 stars), medium (3) or negative (1-2), file
     * "1" with pictures, video "1" with a video, newest "1" latest first; with the count of each.
     */
    static Object evaluateList(JSONObject data, ShopServer.Request request) throws Exception {
        String goodsId = goods(data, request.get("goods_id")).getString("goods_id");
        JSONArray evaluates = data.getJSONArray("evaluates");
        List<JSONObject> rows = new ArrayList<>();
        int all = 0, good = 0, medium = 0, negative = 0, file = 0, video = 0;
        for (int i = 0; i < evaluates.length(); i++) {
            JSONObject evaluate = evaluates.getJSONObject(i);
            if (!goodsId.equals(evaluate.getString("goods_id"))) {
                continue;
            }
            int star = evaluate.getInt("star");
            String level = star >= 4 ? "good" : star == 3 ? "medium" : "negative";
            boolean hasFile = evaluate.getJSONArray("pictures").length() > 0;
            boolean hasVideo = !evaluate.getString("video").isEmpty();
            all++;
            good += star >= 4 ? 1 : 0;
            medium += star == 3 ? 1 : 0;
            negative += star <= 2 ? 1 : 0;
            file += hasFile ? 1 : 0;
            video += hasVideo ? 1 : 0;
            String wanted = request.get("star_level");
            if ((wanted.isEmpty() || wanted.equals(level)) && (hasFile || !"1".equals(request.get("file")))
                    && (hasVideo || !"1".equals(request.get("video")))) {
                rows.add(evaluate);
            }
        }
        if ("1".equals(request.get("newest"))) {
            rows.sort((a, b) -> b.optString("create_time").compareTo(a.optString("create_time")));
        }
        return ShopServer.page(new JSONArray(rows), request).put("all_num", all).put("good_num", good)
                .put("medium_num", medium).put("negative_num", negative).put("file_num", file).put("video_num", video);
    }

    static JSONObject goods(JSONObject data, String goodsId) throws ShopServer.Refusal {
        JSONArray goods = data.optJSONArray("goods");
        for (int i = 0; goods != null && i < goods.length(); i++) {
            if (goodsId.equals(goods.optJSONObject(i).optString("goods_id"))) {
                return goods.optJSONObject(i);
            }
        }
        throw new ShopServer.Refusal(1, "商品不存在");
    }
}
