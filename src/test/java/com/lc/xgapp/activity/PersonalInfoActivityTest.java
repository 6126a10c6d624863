/*
 * Checks PersonalInfoActivity against TestServer for member 1: the loaded profile, the sex picker,
 * the photo pick-and-crop upload, the member-code link and the nickname screen. setUp waits until
 * the member number row is filled, so every test starts with the profile loaded. value reads a
 * row's text from its second child. choose taps a button in the most recently shown dialog. Tests
 * that change the profile write it back: the sex test picks 男 again and the nickname test posts
 * 小明.
 */
package com.lc.xgapp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The member's profile, loaded from and saved to the server. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {
    private PersonalInfoActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        BaseApplication.basePreferences.saveToken("member-token-1");
        activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // personal_rl_hym is filled from the server answer, so a non-empty value shows the profile
        // arrived.
        TestServer.await(() -> value(R.id.personal_rl_hym).length() > 0);
    }

    private String value(int row) {
        // Each row is a RelativeLayout whose child at index 1 holds the value. Any other layout
        // throws ClassCastException here.
        return ((TextView) ((RelativeLayout) activity.findViewById(row)).getChildAt(1)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void choose(int id) {
        // Takes the latest dialog, so it must follow right after the click that opened it.
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    @Test
    public void profileIsLoaded() {
        assertEquals("个人资料", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
        assertEquals("13800000001", value(R.id.personal_rl_hym));
        assertEquals("小明", value(R.id.personal_rl_nickname));
        assertEquals("男", value(R.id.personal_rl_sex));
    }

    @Test
    public void pickedSexIsSaved() throws Exception {
        click(activity.findViewById(R.id.personal_rl_sex));
        // choose_second gives 女, which the server stores as "0".
        choose(R.id.choose_second);
        TestServer.await(() -> value(R.id.personal_rl_sex).equals("女"));
        // The saved value is read back through my/info, not from the screen.
        assertEquals("0", TestServer.post("my/info", "").getJSONObject("result").getString("sex"));
        click(activity.findViewById(R.id.personal_rl_sex));
        // choose_first restores 男 for the other tests.
        choose(R.id.choose_first);
        TestServer.await(() -> value(R.id.personal_rl_sex).equals("男"));
    }

    @Test
    public void pickedPhotoIsCroppedAndUploaded() throws Exception {
        // Granting storage and camera first lets the picker open without a permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(activity.findViewById(R.id.personal_rl_iv));
        // The agreement dialog is accepted first, as readIsAgreement confirms at the end, and then
        // choose_first leads to the gallery pick.
        choose(R.id.agreement_agreement);
        choose(R.id.choose_first);

        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a small file that starts with the PNG signature bytes, for the pick result to
            // point at.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Uri.fromFile(photo), crop.intent.getData());
        File cropped = new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The crop output path comes from EXTRA_OUTPUT. Moving the photo there does the crop app's
        // part before the result is delivered.
        assertEquals(true, photo.renameTo(cropped));
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, null);

        String avatar = "uploads/avatar/1/" + cropped.getName();
        // After upload the xgapp preferences hold the path uploads/avatar/1/ followed by the
        // cropped file's name.
        TestServer.await(() -> avatar.equals(activity.getSharedPreferences("xgapp", Context.MODE_PRIVATE).getString("avatar", "")));
        assertEquals(true, BaseApplication.basePreferences.readIsAgreement());
    }

    @Test
    public void memberCodeOpensTheMemberPage() {
        // The saved parameter is appended to the member page's query string.
        BaseApplication.basePreferences.saveParamter("m-1");
        click(activity.findViewById(R.id.personal_rl_hyma));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("会员卡", intent.getStringExtra("goods_name"));
        assertEquals("https://app.example/v2.0/my/index_web?parameter=m-1", intent.getStringExtra("file"));
    }

    @Test
    public void nicknameIsChangedOnItsScreen() throws Exception {
        click(activity.findViewById(R.id.personal_rl_nickname));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("小明", intent.getStringExtra("nickname"));
        NickNameActivity nickName = Robolectric.buildActivity(NickNameActivity.class, intent).setup().get();
        assertEquals("小明", ((EditText) nickName.findViewById(R.id.nickname_edit)).getText().toString());
        ((EditText) nickName.findViewById(R.id.nickname_edit)).setText("大明");
        click(nickName.findViewById(R.id.title_right_name));
        TestServer.await(() -> value(R.id.personal_rl_nickname).equals("大明"));
        assertEquals(true, nickName.isFinishing());
        // Posts the old nickname back so the other tests still read 小明.
        TestServer.post("my/other", "other=nickname&nickname=小明");
    }
}
