/*
 * Runs the goods search and returns one page as a GoodListInfo. Unlike most requests here it
 * builds a result even on a refused code, so callers read info.code themselves. Each row becomes a
 * GoodItem added to both list and singlelist, so the grid and the one-column view show the same
 * goods.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.GoodItem;
import com.lc.xgapp.entity.GoodListInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The goods search: goods of the keyword, category or brand, narrowed by the filters, sorted by
 * parameter (rank asc or desc), one page at a time. isForm is the list's layout: true one column.
 */
@HttpInlet(Conn.GOOD_LIST_SEARCH)
public class GoodSearchListPost extends BaseAsyPostForm<GoodListInfo> {

    public String keyword;
    public String goods_classify_id;
    public String brand_id;
    public String parameter;
    public String rank;
    public String is_distributor;
    public String shop;
    public String freight_status;
    public String is_freight;
    public String goods_number;
    public String minimum_price;
    public String top_price;
    /**
     * Request page, starting at 1.
     */
    public int page = 1;
    /**
     * Tells the list screen which layout to show; the parser does not read it.
     */
    public boolean isForm;

    public GoodSearchListPost(AsyCallBack<GoodListInfo> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected GoodListInfo parser(JSONObject jsonObject) throws Exception {
        GoodListInfo info = new GoodListInfo();
        // The code is kept but not checked: an answer with no result still gives an Info with an
        // empty list and zero counts.
        info.code = jsonObject.optInt("code");
        JSONObject result = jsonObject.optJSONObject("result");
        if (result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray data = result.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject object = data.optJSONObject(i);
                GoodItem item = new GoodItem();
                // The server's goods_id is stored in the item's id field.
                item.id = object.optString("goods_id");
                item.title = object.optString("title");
                item.thumb_img = object.optString("thumb_img");
                item.shop_price = object.optString("shop_price");
                item.sales_volume = object.optInt("sales_volume");
                info.list.add(item);
                // The same item object goes into both lists, so a change to one shows in the
                // other.
                info.singlelist.add(item);
            }
        }
        return info;
    }
}
