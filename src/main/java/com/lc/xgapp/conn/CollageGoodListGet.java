/*
 * Fetches one page of group-buy goods into a GoodsInfo. It copies the paging counts and, for each
 * row, the goods id, title, picture, normal price, group price and the number of people a group
 * needs.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.GoodsInfo;
import com.lc.xgapp.recycler.item.CollageShopItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A page of group-buy goods: the featured ones (is_best "1") or those of a category.
 */
@HttpInlet(Conn.GROUP_GOODS_LIST)
public class CollageGoodListGet extends BaseAsyPostForm<GoodsInfo> {
    /**
     * Request page, starting at 1.
     */
    public int page = 1;
    /**
     * Set to "1" for the featured tab; otherwise group_classify_id picks the category.
     */
    public String is_best;
    public String group_classify_id;

    public CollageGoodListGet(AsyCallBack<GoodsInfo> callBack) {
        super(callBack);
    }

    @Override
    protected GoodsInfo parser(JSONObject jsonObject) throws Exception {
        GoodsInfo info = new GoodsInfo();
        info.code = jsonObject.optInt("code");
        // A refused answer gives the callback null.
        if (info.code != 0) {
            return null;
        }
        JSONObject result = jsonObject.getJSONObject("result");
        info.total = result.optInt("total");
        info.current_page = result.optInt("current_page");
        info.per_page = result.optInt("per_page");
        JSONArray data = result.optJSONArray("data");
        // A missing data array yields an empty list while total and the page counts stay filled.
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            CollageShopItem item = new CollageShopItem();
            item.goods_id = object.optString("goods_id");
            item.title = object.optString("title");
            item.file = object.optString("file");
            item.price = object.optString("price");
            item.group_price = object.optString("group_price");
            // Read as an int; a missing value becomes 0.
            item.group_num = object.optInt("group_num");
            info.list.add(item);
        }
        return info;
    }
}
