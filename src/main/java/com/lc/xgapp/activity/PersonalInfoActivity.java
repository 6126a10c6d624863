/*
 * Lets the user view and edit their profile: avatar, nickname and sex, with the member-card row
 * opening a web page. On start, getInfomationPost fills each row's second child TextView and saves
 * the avatar to preferences. Changing the avatar follows a fixed chain: consent dialog, permission
 * request code 100, HeadDialog, then the album (code 201) or the camera (CODE_CAMERA_REQUEST).
 * Both sources go through a crop returning CODE_RESULT_REQUEST, and the cropped file is uploaded
 * by changeAvatarPost. imageUri and cropImageUri carry state between these steps. After an upload
 * or a nickname event, postUserInfo broadcasts a UserInfo so other subscribers can reload.
 */
package com.lc.xgapp.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.conn.ChangeAvatarPost;
import com.lc.xgapp.conn.ChangeSexAndNicknamePost;
import com.lc.xgapp.conn.GetInfomationPost;
import com.lc.xgapp.dialog.AffirmDialog;
import com.lc.xgapp.dialog.AgreementDialog2;
import com.lc.xgapp.dialog.HeadDialog;
import com.lc.xgapp.dialog.SexDialog;
import com.lc.xgapp.entity.Info;
import com.lc.xgapp.eventbus.MyInfomationChange;
import com.lc.xgapp.eventbus.UserInfo;
import com.lc.xgapp.utils.MyImageUtil;
import com.lc.xgapp.utils.PhotoUtils;
import com.lc.xgapp.view.CircleImageView;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.io.File;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoActivity extends BaseActivity {
    @BindView(R.id.personal_rl_iv)
    RelativeLayout mPersonalRlIv;
    @BindView(R.id.personal_rl_hym)
    RelativeLayout mPersonalRlHym;
    @BindView(R.id.personal_rl_hyma)
    RelativeLayout mPersonalRlHyma;
    @BindView(R.id.personal_rl_nickname)
    RelativeLayout mPersonalRlNickname;
    @BindView(R.id.personal_rl_sex)
    RelativeLayout mPersonalRlSex;
    @BindView(R.id.person_avatar_img)
    CircleImageView avatarImg;

    /**
     * These request codes, together with 201 for the album, are how onActivityResult tells camera,
     * crop and album results apart.
     */
    public static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * Set by startCamera and read when the camera result arrives as the crop source, so it must
     * survive until that callback.
     */
    private Uri imageUri;
    /**
     * 剪切之后保存的路径
     */
    private Uri cropImageUri;
    /**
     * A new file with a timestamped name is created for each capture and each crop, so an earlier
     * file is never reused as the output.
     */
    private File cameraFile = null;
    private File cropFile = null;

    private AffirmDialog affirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        onRelationID();
        // The first load passes true, while the reload after an avatar upload passes only false.
        getInfomationPost.execute(context, true);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyInfomationChange myInfomationChange) {
        // Only the nickname text changes here. postUserInfo() then broadcasts a refreshed UserInfo
        // so other screens reload.
        TextView name = (TextView) mPersonalRlNickname.getChildAt(1);
        name.setText(myInfomationChange.nickname);
        postUserInfo();
    }


    private GetInfomationPost getInfomationPost = new GetInfomationPost(new AsyCallBack<GetInfomationPost.Info>() {
        @Override
        public void onSuccess(String toast, int code, GetInfomationPost.Info info) throws Exception {
            if (info.code == 0) {
                // An avatar with no text shows the default drawable and saves an empty avatar; any
                // other value is loaded into the image view with Glide and saved as given.
                if (info.avatar.equals("")) {
                    avatarImg.setImageResource(R.mipmap.my_default_big);
                    BaseApplication.basePreferences.saveAvatar("");
                } else {
                    GlideLoader.getInstance().get(context, info.avatar, avatarImg, R.mipmap.my_default_big);
                    BaseApplication.basePreferences.saveAvatar(info.avatar);
                }
                // Each row is assumed to hold its value TextView at child index 1; a different
                // layout makes these casts fail.
                TextView phone = (TextView) mPersonalRlHym.getChildAt(1);
                phone.setText(info.username);
                TextView name = (TextView) mPersonalRlNickname.getChildAt(1);
                name.setText(info.nickname);
                TextView sex = (TextView) mPersonalRlSex.getChildAt(1);
                // Sex "0" shows 女 and any other value shows 男, which matches the "1"/"0" values
                // sent by the sex dialog.
                sex.setText(info.sex.equals("0") ? "女" : "男");
            }
        }
    });

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen needs the system result forwarded here to call the @PermissionSuccess
        // method whose code matches, which is onCamera for code 100.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        BaseApplication.INSTANCE.initAppRoot(this, new AppApplication.OnAppRootCallBack() {
            @Override
            public void onSuccess() {

            }
        }, 0L);
        // The dialog's own callbacks are overridden to run the activity's album and camera flows.
        new HeadDialog(context) {
            @Override
            public void onAlbum() {
                PersonalInfoActivity.this.getAlbum();
            }

            @Override
            public void onCamera() {
                PersonalInfoActivity.this.startCamera();
            }
        }.show();
    }

    public void postUserInfo() {
        UserInfo userInfo = new UserInfo();
        // Each subscriber to UserInfo receives state 1 and the token currently stored in
        // preferences.
        userInfo.state = 1;
        userInfo.token = BaseApplication.basePreferences.getToken();
        EventBus.getDefault().post(userInfo);
    }


    private ChangeAvatarPost changeAvatarPost = new ChangeAvatarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object tag, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("上传成功");
                // After an upload the profile is fetched again so the new avatar is shown and
                // saved to preferences.
                getInfomationPost.execute(false);
                postUserInfo();
            }
        }
    });

    public ChangeSexAndNicknamePost sexAndNicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object sex, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("性别更换成功");
                TextView textView = (TextView) mPersonalRlSex.getChildAt(1);
                // sex is the value passed to execute(), "1" or "0", so the label follows what
                // was requested.
                textView.setText(((String) sex).equals("1") ? getResources().getString(R.string.man) : getResources().getString(R.string.woman));
            }
        }
    });

    private void showAgreementDailog() {
        AgreementDialog2 dialog = new AgreementDialog2(this, "为给您提供个人资料修改，我们可能会申请手机存储权限，摄像头权限") {

            @Override
            public void onAffirm() {
                // Consent is saved before permissions are requested, so it is recorded whether or
                // not the user then grants them.
                BaseApplication.basePreferences.saveIsAgreement(true);
                dismiss();
                // Request code 100 must match the @PermissionSuccess annotation on onCamera,
                // otherwise granting does nothing here.
                PermissionGen.with(PersonalInfoActivity.this)
                        .addRequestCode(100).permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,

                        Manifest.permission.CAMERA
                ).request();
            }

            @Override
            public void onCancle() {
                dismiss();
            }

            @Override
            public void onUserAgreement() {
                WebActivity.startActivitys(PersonalInfoActivity.this, "用户协议", "https://app.example/download/user_agreement.html");
            }

            @Override
            public void onPrivacy() {
                WebActivity.startActivitys(PersonalInfoActivity.this, "隐私政策", "https://app.example/download/privacy_statement.html");
            }
        };
        // The dialog cannot be dismissed by back or an outside tap, so the user has to choose
        // either affirm or cancel.
        dialog.setCancelable(false);
        dialog.show();
    }

    @OnClick({R.id.personal_rl_iv, R.id.personal_rl_hym, R.id.personal_rl_hyma, R.id.personal_rl_nickname, R.id.personal_rl_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_rl_iv:

                showAgreementDailog();

                break;
            case R.id.personal_rl_hym:
                break;
            case R.id.personal_rl_hyma:
                // Opens the member-card page in WebActivity, with type "1" and the parameter
                // string from preferences appended to the address.
                context.startActivity(new Intent(context, WebActivity.class).putExtra("goods_name", "会员卡").putExtra("file", "https://app.example/v2.0/my/index_web?parameter=" + BaseApplication.basePreferences.getParamter()).putExtra("type", "1"));
                break;
            case R.id.personal_rl_nickname:
                // The nickname now on screen is passed on; the change comes back later as a
                // MyInfomationChange event handled in onEvent.
                startActivity(new Intent(context, NickNameActivity.class).putExtra("nickname", ((TextView) mPersonalRlNickname.getChildAt(1)).getText().toString()));
                break;
            case R.id.personal_rl_sex:
                new SexDialog(PersonalInfoActivity.this){
                    @Override
                    protected void onMan() {
                        // other marks the field being changed, and the same sex value is passed as
                        // the request tag so the callback can show the chosen label.
                        sexAndNicknamePost.other = "sex";
                        sexAndNicknamePost.sex = "1";
                        sexAndNicknamePost.execute(PersonalInfoActivity.this.context, sexAndNicknamePost.sex);
                    }

                    @Override
                    protected void onWoman() {
                        sexAndNicknamePost.other = "sex";
                        sexAndNicknamePost.sex = "0";
                        sexAndNicknamePost.execute(PersonalInfoActivity.this.context, sexAndNicknamePost.sex);
                    }
                }.show();
                break;
        }
    }




    public void getAlbum() {
        //打卡系统的图库
        Intent intent = new Intent(
                Intent.ACTION_PICK);
        intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        // 201 is the code onActivityResult matches for an album pick.
        startActivityForResult(intent, 201);
    }

    public void startCamera() {
        //激活相机，如果存在sd卡则将图片存入sd卡，否则提出提示
        if (PhotoUtils.hasSdcard()) {
            // The capture path is the cache folder string with a timestamp and .jpg appended.
            cameraFile = new File(BaseApplication.getInstance().getCameraCropCacheFodler() + System.currentTimeMillis() + ".jpg");
            imageUri = Uri.fromFile(cameraFile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri=FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", cameraFile);
            }

            PhotoUtils.takePicture(PersonalInfoActivity.this, imageUri, CODE_CAMERA_REQUEST);
        } else {
            UtilToast.show("设备没有SD卡");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //拍照完成的回调
        if (requestCode == CODE_CAMERA_REQUEST && resultCode == RESULT_OK) {
            // The camera photo at imageUri is cropped into a new file, and cropImageUri keeps that
            // file's location for the next result.
            cropFile = new File(BaseApplication.getInstance().getCameraCropCacheFodler() + System.currentTimeMillis() + ".jpg");
            //生成裁剪之后的图片的Uri路径
            cropImageUri = Uri.fromFile(cropFile);
            PhotoUtils.cropImageUri(PersonalInfoActivity.this, imageUri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);
        } else if (requestCode == CODE_RESULT_REQUEST && resultCode == RESULT_OK) {
            //生成裁剪之后的图片的路径
            String path = MyImageUtil.getRealFilePath(this, cropImageUri);

            Log.e("onActivityResult-path: ", path);
            // The image must be set on the post before execute, because the upload reads it when
            // it runs.
            changeAvatarPost.image = new File(path);
            changeAvatarPost.execute(this);


        } else if (requestCode == 201 && resultCode == RESULT_OK) {
            //对从相册中选取的图片进行裁剪的操作
            if (data == null) {
                ToastUtils.showLong("照片内容可能出现错误");
            } else {

                Uri uri = data.getData();
                cropFile = new File(BaseApplication.getInstance().getCameraCropCacheFodler() + System.currentTimeMillis() + ".jpg");
                //生成裁剪之后的图片的Uri路径
                cropImageUri = Uri.fromFile(cropFile);
                PhotoUtils.cropImageUri(PersonalInfoActivity.this, uri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);

            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initView, so events stop once the activity
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
