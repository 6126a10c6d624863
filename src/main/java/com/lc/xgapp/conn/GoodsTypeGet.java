/*
 * Fetches the top goods categories as MultipleView entries for a tab strip, with an "all" entry
 * first.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.MultipleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The top goods categories, after a first "全部" entry (id 0, chosen).
 */
@HttpInlet(Conn.FIRST_CLASSFY_LIST)
public class GoodsTypeGet extends BaseAsyPostForm<GoodsTypeGet.Info> {

    public GoodsTypeGet(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        JSONArray rows = jsonObject.optJSONArray("result");
        if (jsonObject.optInt("code") != 0 || rows == null) {
            return null;
        }
        Info info = new Info();
        // The "全部" entry takes index 0, id 0 and starts chosen, so the strip has a selection
        // before the user taps; the server entries start unchosen.
        info.multipleViews.add(new MultipleView(0, "全部", true));
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            // getInt and getString throw when a row lacks id or title, and the exception leaves
            // parser with no Info.
            info.multipleViews.add(new MultipleView(row.getInt("id"), row.getString("title"), false));
        }
        return info;
    }

    public static class Info {
        public int code;
        public List<MultipleView> multipleViews = new ArrayList<>();
    }
}
