/*
 * Uploads a picture file as the avatar and hands the answer to Info.parse.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.File;

/**
 * Uploads image as the member's new avatar.
 */
@HttpInlet(Conn.INLET_MEMBER_AVATAR_UPDATE)
public class ChangeAvatarPost extends BaseAsyPostForm<Info> {

    /**
     * The picture to upload; it must be set before the request runs.
     */
    public File image;

    public ChangeAvatarPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        return Info.parse(jsonObject);
    }
}
