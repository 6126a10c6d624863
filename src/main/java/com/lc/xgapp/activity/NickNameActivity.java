/*
 * The current nickname fills the edit box when the screen opens. A tap on the right title button
 * saves the trimmed text on the shared post object and sends it. The reply's message is always
 * shown as a toast. Only code 0 posts the name and closes the screen, so on any other code the
 * user stays to try again.
 */
package com.lc.xgapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.xgapp.R;
import com.lc.xgapp.conn.ChangeSexAndNicknamePost;
import com.lc.xgapp.entity.Info;
import com.lc.xgapp.eventbus.MyInfomationChange;
import com.lc.xgapp.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * Changes the member's nickname (extra "nickname" is the current one); a saved name is posted as
 * MyInfomationChange.
 */
public class NickNameActivity extends BaseActivity {
    private EditText nickname;

    /**
     * The callback reads nicknamePost.nickname, so the event carries the exact trimmed text that
     * onRightClick set before execute.
     */
    private final ChangeSexAndNicknamePost nicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new MyInfomationChange(nicknamePost.nickname));
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nickname);
        setTitleName("修改昵称");
        setRightName("保存");
        nickname = findViewById(R.id.nickname_edit);
        nickname.setText(getIntent().getStringExtra("nickname"));
    }

    @Override
    public void onRightClick(View v) {
        // Blank or all-space input is not sent; the box's own hint is shown as the toast instead.
        if (TextUtil.isNull(nickname.getText().toString().trim())) {
            ToastUtils.showShort(nickname.getHint());
        } else {
            nicknamePost.other = "nickname";
            nicknamePost.nickname = nickname.getText().toString().trim();
            nicknamePost.execute(context, true);
        }
    }
}
