/*
 * Fetches the member's profile and copies avatar, account name, nickname and sex into an Info.
 */
package com.lc.xgapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The member's profile: avatar, account, nickname and sex ("0" woman, "1" man).
 */
@HttpInlet(Conn.INLET_MEMBER_INFO)
public class GetInfomationPost extends BaseAsyPostForm<GetInfomationPost.Info> {

    public GetInfomationPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        JSONObject result = jsonObject.optJSONObject("result");
        // Null on any non-zero code or a missing result; missing keys inside result become "".
        if (info.code != 0 || result == null) {
            return null;
        }
        info.avatar = result.optString("avatar");
        info.username = result.optString("username");
        info.nickname = result.optString("nickname");
        info.sex = result.optString("sex");
        return info;
    }

    /**
     * Inner, not static, class, so only parser, running inside a request, builds it.
     */
    public class Info {
        public int code;
        public String avatar;
        public String username;
        public String nickname;
        public String sex;
    }
}
