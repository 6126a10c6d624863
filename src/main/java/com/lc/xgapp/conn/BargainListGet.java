/*
 * Fetches one page of bargain goods and turns the answer into a CutListItem. The paging counts,
 * the optional classify picture and each data row (goods id, title, picture, price and lowest
 * price) are copied across. The caller raises page to load more.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.CutListItem;
import com.lc.xgapp.recycler.item.CutShopItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A page of bargain goods, with the picture shown above them.
 */
@HttpInlet(Conn.BARGAIN_LIST)
public class BargainListGet extends BaseAsyPostForm<CutListItem> {
    /**
     * Page number, starting at 1; the answer's current_page and per_page let the caller tell when
     * the last page is reached.
     */
    public int page = 1;

    public BargainListGet(AsyCallBack<CutListItem> callBack) {
        super(callBack);
    }

    @Override
    protected CutListItem parser(JSONObject jsonObject) throws Exception {
        CutListItem info = new CutListItem();
        info.code = jsonObject.optInt("code");
        // Any non-zero code hands null to the callback, so the paging counts are read only from a
        // successful answer.
        if (info.code != 0) {
            return null;
        }
        JSONObject result = jsonObject.getJSONObject("result");
        info.total = result.optInt("total");
        info.current_page = result.optInt("current_page");
        info.per_page = result.optInt("per_page");
        // Without a classify object the picture becomes "" rather than null, so views can bind it
        // without a null check.
        JSONObject image = result.optJSONObject("classify");
        info.clssfyImageItem.file = image == null ? "" : image.optString("file");
        JSONArray data = result.optJSONArray("data");
        // A missing data array leaves the list empty while the paging counts are still filled.
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            CutShopItem item = new CutShopItem();
            item.goods_id = object.optString("goods_id");
            item.title = object.optString("title");
            item.file = object.optString("file");
            item.price = object.optString("price");
            item.floor_price = object.optString("floor_price");
            info.list.add(item);
        }
        return info;
    }
}
