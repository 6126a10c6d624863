/*
 * Fetches one page of a goods' reviews into a GoodCommentInfo. Besides the paging counts it fills
 * the tab counts (all, good, medium, negative, with pictures, with video), so the filter tabs can
 * show numbers. Each row becomes a GoodCommentItem with its reviewer, star count, text, time,
 * video and picture URLs.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.GoodCommentInfo;
import com.lc.xgapp.recycler.item.GoodCommentItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A page of a goods' reviews. star_level ("good", "medium", "negative"), file and video ("1":
 * with pictures, with video) filter them, newest "1" puts the latest first; empty means no filter.
 */
@HttpInlet(Conn.GOODDETAIL_COMMENT_LIST)
public class GoodCommentPost extends BaseAsyPostForm<GoodCommentInfo> {

    /**
     * Request page, starting at 1; raise it to append the next page.
     */
    public int page = 1;
    public String goods_id;
    /**
     * The filters start as "" rather than null, so each filter is empty until a tab sets it.
     */
    public String star_level = "";
    public String video = "";
    public String file = "";
    public String newest = "";

    public GoodCommentPost(AsyCallBack<GoodCommentInfo> callBack) {
        super(callBack);
    }

    @Override
    protected GoodCommentInfo parser(JSONObject jsonObject) throws Exception {
        GoodCommentInfo info = new GoodCommentInfo();
        info.code = jsonObject.optInt("code");
        if (info.code != 0) {
            return null;
        }
        JSONObject result = jsonObject.optJSONObject("result");
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        // The counts come from the result, not from the rows, so they give totals for every
        // filter, not only this page.
        info.tabItem.all_num = result.optInt("all_num");
        info.tabItem.good_num = result.optInt("good_num");
        info.tabItem.medium_num = result.optInt("medium_num");
        info.tabItem.negative_num = result.optInt("negative_num");
        info.tabItem.file_num = result.optInt("file_num");
        info.tabItem.video_num = result.optInt("video_num");
        JSONArray data = result.optJSONArray("data");
        // A missing data array leaves the list empty while the counts are still filled.
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            GoodCommentItem item = new GoodCommentItem();
            item.nickname = object.optString("nickname");
            item.avatar = object.optString("avatar");
            item.star = object.optInt("star");
            item.content = object.optString("content");
            item.create_time = object.optString("create_time");
            item.video = object.optString("video");
            JSONArray pictures = object.optJSONArray("pictures");
            // Picture URLs keep the server's order; a review without pictures keeps an empty list.
            for (int j = 0; pictures != null && j < pictures.length(); j++) {
                item.pictures.add(pictures.optString(j));
            }
            info.list.add(item);
        }
        return info;
    }
}
