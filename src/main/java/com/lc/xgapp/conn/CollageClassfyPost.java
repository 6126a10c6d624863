/*
 * Builds the tab tree for the group-buy category screen. A fixed featured tab is put first, and
 * the server's category list is then walked recursively, so each category carries its own
 * sub-categories in its list. A non-zero code returns null.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.recycler.item.ClassilyItem;
import com.lc.xgapp.view.ClassilyTabView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * The group-buy categories with their sub-categories, after the featured tab (id "-1").
 */
@HttpInlet(Conn.GROUP_CLASSFY)
public class CollageClassfyPost extends BaseAsyPostForm<CollageClassfyPost.Info> {

    public CollageClassfyPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        if (info.code != 0) {
            return null;
        }
        // The featured tab takes index 0 and the id "-1", which no server category is expected to
        // use, so a tab handler can tell it apart.
        ClassilyItem best = new ClassilyItem();
        best.id = "-1";
        best.title = "精选";
        info.oneItems.list.add(best);
        classes(jsonObject.getJSONObject("result").optJSONArray("list"), info.oneItems.list);
        return info;
    }

    /**
     * Depth-first copy: each object's nested "list" fills item.list before the item is added, so
     * the tree keeps any depth; a null array ends that branch.
     */
    private static void classes(JSONArray array, List<ClassilyItem> list) {
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            ClassilyItem item = new ClassilyItem();
            item.id = object.optString("id");
            item.title = object.optString("title");
            classes(object.optJSONArray("list"), item.list);
            list.add(item);
        }
    }

    /**
     * Inner, not static, class, so an instance is built only inside parser, which has the
     * enclosing request.
     */
    public class Info {
        public int code;
        public ClassilyTabView.Items oneItems = new ClassilyTabView.Items();
    }
}
