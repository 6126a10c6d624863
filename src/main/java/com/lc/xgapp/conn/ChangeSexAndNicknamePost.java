package com.lc.xgapp.conn;

import com.lc.xgapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Changes the member's sex ("1" man, "0" woman) or nickname: other names the field that is sent.
 */
@HttpInlet(Conn.NICKNAME_AND_SEX_UPDATE)
public class ChangeSexAndNicknamePost extends BaseAsyPostForm<Info> {

    /**
     * Set this to the field being changed. The other one of sex and nickname may stay null.
     */
    public String other;
    public String sex;
    public String nickname;

    public ChangeSexAndNicknamePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        return Info.parse(jsonObject);
    }
}
