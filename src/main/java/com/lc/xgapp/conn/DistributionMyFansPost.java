package com.lc.xgapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The distributor's fans: type "0" all, "1" direct, "2" recommended; order "1" by orders, "2" by
 * income, "3" by date, sort "1" high to low, "2" low to high; paged. A refusal comes back as an
 * Info with its code and message.
 */
@HttpInlet(Conn.DISTRIBUTION_MY_FANS)
public class DistributionMyFansPost extends BaseAsyPostForm<DistributionMyFansPost.Info> {
    public String type;
    public String order;
    public String sort;
    /**
     * Starts at the first page. Raise it to page on.
     */
    public int page = 1;

    public DistributionMyFansPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // The code and message are kept even on a refusal, so the caller can show the server's
        // message.
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        JSONObject result = jsonObject.optJSONObject("result");
        // On a refusal or a missing result the counts stay 0 and the list stays empty.
        if (info.code == 0 && result != null) {
            info.total = result.optInt("total");
            info.current_page = result.optInt("current_page");
            info.per_page = result.optInt("per_page");
            JSONArray data = result.optJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.optJSONObject(i);
                Fans fans = new Fans();
                fans.nickname = object.optString("nickname");
                fans.avatar = object.optString("avatar");
                // order_number and income are kept as the strings the server sent, with no number
                // parsing. A missing field becomes "".
                fans.order_number = object.optString("order_number");
                fans.income = object.optString("income");
                fans.create_time = object.optString("create_time");
                info.list.add(fans);
            }
        }
        return info;
    }

    /**
     * One page of fans, with the paging counts and the outcome of the request.
     */
    public static class Info {
        public int code;
        public int total;
        public int current_page;
        public int per_page;
        public String message;
        public List<Fans> list = new ArrayList<>();
    }

    /** A fan: who, how many orders, the income they brought and since when. */
    public static class Fans {
        public String nickname;
        public String avatar;
        public String order_number;
        public String income;
        public String create_time;
    }
}
