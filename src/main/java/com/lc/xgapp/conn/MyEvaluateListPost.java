/*
 * Asks for one page of the member's reviews and builds a MyEvaluateInfo. It holds the paging
 * numbers and one Evaluate per review, each carrying its picture strings. The static strings
 * helper copies a JSON array into a list, and OrdeEvaluateListPost reuses it.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.MyEvaluateInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * The member's reviews: type "0" all, "1" those with pictures; paged.
 */
@HttpInlet(Conn.MY_EVALUATE_LIST)
public class MyEvaluateListPost extends BaseAsyPostForm<MyEvaluateInfo> {
    public int page = 1;
    /**
     * type has no default and stays null unless it is set.
     */
    public String type;

    public MyEvaluateListPost(AsyCallBack<MyEvaluateInfo> callBack) {
        super(callBack);
    }

    @Override
    protected MyEvaluateInfo parser(JSONObject jsonObject) throws Exception {
        MyEvaluateInfo info = new MyEvaluateInfo();
        info.code = jsonObject.optInt("code");
        if (info.code != 0) {
            return null;
        }
        JSONObject result = jsonObject.optJSONObject("result");
        info.total = result.optInt("total");
        info.current_page = result.optInt("current_page");
        info.per_page = result.optInt("per_page");
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            MyEvaluateInfo.Evaluate evaluate = new MyEvaluateInfo.Evaluate();
            evaluate.title = object.optString("title");
            evaluate.content = object.optString("content");
            evaluate.create_time = object.optString("create_time");
            // The picture strings are appended to this review's own list, in the array's order.
            strings(object.optJSONArray("pictures"), evaluate.pictures);
            info.list.add(evaluate);
        }
        return info;
    }

    /** Adds the texts of array to list. */
    static void strings(JSONArray array, List<String> list) {
        // Each element goes in as optString returns it, so a non-string value is added as its
        // string form. The list is appended to, never cleared. The method has package access so
        // OrdeEvaluateListPost can call it.
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
    }
}
