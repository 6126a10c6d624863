/*
 * Edits one saved address passed in the intent under "address", then updates it or deletes it on
 * the server. initView copies that address into the views and into the shared update post. The
 * area picker, the contact picker, the location search (answered through an EventBus Address
 * event) and the submit button each overwrite parts of the post before it is sent. Either request,
 * on code 0, posts an AddressResult to EventBus and closes the screen. The EventBus subscription
 * lasts from initView until onDestroy.
 */
package com.lc.xgapp.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.xgapp.R;
import com.lc.xgapp.conn.DeleteAddressPost;
import com.lc.xgapp.conn.UpdataAddressPost;
import com.lc.xgapp.dialog.DeleteAddressDialog;
import com.lc.xgapp.dialog.FrightDialog;
import com.lc.xgapp.entity.Address;
import com.lc.xgapp.entity.Info;
import com.lc.xgapp.eventbus.AddressResult;
import com.lc.xgapp.recycler.item.ExpressAddressItem;
import com.lc.xgapp.utils.ChangeUtils;
import com.lc.xgapp.utils.PhoneUtils;
import com.lc.xgapp.utils.TextUtil;
import com.lc.xgapp.view.AddressVisibleView;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditAddressActivity extends BaseActivity {


    @BindView(R.id.editadd_ll_name)
    EditText mEditaddLlName;
    @BindView(R.id.editadd_ll_phone)
    EditText mEditaddLlPhone;
    @BindView(R.id.editadd_ll_lxr)
    LinearLayout mEditaddLlLxr;
    @BindView(R.id.editadd_ll_mph)
    EditText mph;
    @BindView(R.id.editadd_ll_area)
    LinearLayout mEditaddLlArea;
    @BindView(R.id.editadd_ll_xxdz)
    LinearLayout mEditaddLlXxdz;
    @BindView(R.id.editadd_ll_szmr)
    AddressVisibleView mEditaddLlSzmr;
    @BindView(R.id.editadd_tv_add)
    TextView mEditaddTvAdd;
    @BindView(R.id.editadd_tv_areaname)
    TextView mEditaddTvAreaname;
    @BindView(R.id.editadd_tv_xxdz)
    TextView mEditaddTvXxdz;

    /**
     * These region names are used only to build the query passed to the address search; they stay
     * empty until an address is loaded or a region is picked.
     */
    private String provinceStr = "";
    private String cityStr = "";
    private String areaStr = "";
    private String streetStr = "";
    /**
     * Null when the intent carries no address; it is passed to the area dialog and also updated by
     * onLocationChosen.
     */
    private Address addressItem;
    /**
     * Read from the intent in initView; when true, a successful update also closes
     * AddressActivity.
     */
    private boolean fromOrder;
    /**
     * Created on the first area click and reused after that, so the dialog keeps its selection
     * between openings.
     */
    private FrightDialog frightDialog;

    /**
     * The post's fields are filled in initView, in the area picker and in onLocationChosen, so a
     * submit only sends fields the user left unchanged if initView loaded them.
     */
    private UpdataAddressPost updataAddressPost = new UpdataAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                Address address = new Address();
                // The result address carries only the id, which is copied from the post that was
                // just sent.
                address.member_address_id = updataAddressPost.member_address_id;
                EventBus.getDefault().post(new AddressResult(0, address));
                if (fromOrder) {
                    ActivityStack.finishActivity(AddressActivity.class);
                }
                finish();
            }
        }
    });

    private DeleteAddressPost deleteAddressPost = new DeleteAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // A deletion reports an empty Address with the same code 0 that an update uses.
                EventBus.getDefault().post(new AddressResult(0, new Address()));
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.edit_add));
        setRightName(getResources().getString(R.string.delete));
        // Registered here and unregistered in onDestroy; onLocationChosen only gets events while
        // this screen exists.
        EventBus.getDefault().register(this);

        // Without this extra, every field stays empty and the post never gets a member_address_id.
        addressItem = (Address) getIntent().getSerializableExtra("address");

        if (addressItem != null) {
            provinceStr = addressItem.province;
            cityStr = addressItem.city;
            areaStr = addressItem.area;
            streetStr = addressItem.street;
            mEditaddLlName.setText(updataAddressPost.name = addressItem.name);
            mEditaddLlPhone.setText(updataAddressPost.phone = addressItem.phone);
            // Each assignment inside the concatenation stores the value in the post and also
            // returns it for display, so the text shown and the text sent match; the parts are
            // joined with two spaces each.
            mEditaddTvAreaname.setText((updataAddressPost.province = addressItem.province) + "  " + (updataAddressPost.city = addressItem.city) + "  " + (updataAddressPost.area = addressItem.area) + "  " + (updataAddressPost.street = addressItem.street));
            mEditaddTvXxdz.setText(updataAddressPost.location_address = addressItem.location_address);
            mph.setText(updataAddressPost.address = addressItem.address);
            updataAddressPost.is_default = addressItem.is_default;
            // Concatenating with an empty string turns the numeric coordinates into the text the
            // post sends.
            updataAddressPost.lat = addressItem.lat + "";
            updataAddressPost.lng = addressItem.lng + "";
            updataAddressPost.member_address_id = addressItem.member_address_id;
            // Only the string "1" turns the default switch on; every other value leaves it off.
            mEditaddLlSzmr.setCheck(addressItem.is_default.equals("1"));
        }
        ChangeUtils.setViewColor(mEditaddTvAdd);
        fromOrder = getIntent().getBooleanExtra("fromOrder", false);

    }

    @Override
    public void onRightClick(View v) {
        new DeleteAddressDialog(context, getResources().getString(R.string.nkyxz), getResources().getString(R.string.cancel), getResources().getString(R.string.delete_address)) {
            @Override
            public void onDelete() {
                // Deletion reuses the id that initView loaded into the update post.
                deleteAddressPost.member_address_id = updataAddressPost.member_address_id;
                deleteAddressPost.execute(EditAddressActivity.this.context, true);
                dismiss();
            }
        }.show();
    }

    @OnClick({R.id.editadd_ll_lxr, R.id.editadd_ll_area, R.id.editadd_ll_xxdz, R.id.editadd_tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editadd_ll_lxr:
                // The contact picker opens only after both contacts permissions are granted, using
                // request code 1; onActivityResult checks the result code but not the request
                // code.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_PICK);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                        startActivityForResult(intent, 1);
                    }
                });

                break;
            case R.id.editadd_ll_area:
                if (frightDialog == null) {
                    // The callback updates both the region strings and the post; it also builds
                    // the label the submit check depends on.
                    frightDialog = new FrightDialog(context, addressItem, new FrightDialog.GetAddress() {
                        @Override
                        public void getAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem counties, ExpressAddressItem town) {
                            provinceStr = province.name;
                            cityStr = city.name;
                            areaStr = counties.name;
                            // A town whose name equals this fixed literal counts as no town chosen
                            // and is stored as an empty street.
                            streetStr = "暂不选择".equals(town.name) ? "" : town.name;
                            // Clearing the detailed address after a new region is picked makes
                            // submit stop with a toast until a new location is chosen, even though
                            // the post still holds the old location.
                            mEditaddTvXxdz.setText("");
                            mEditaddTvAreaname.setText((updataAddressPost.province = province.name) + "  " + (updataAddressPost.city = city.name) + "  " + (updataAddressPost.area = counties.name) + "  " + (updataAddressPost.street = "暂不选择".equals(town.name) ? "" : town.name));
                        }
                    });
                }
                frightDialog.show();
                break;
            case R.id.editadd_ll_xxdz:
                String ads;
                // The search opens only after a region is shown, because it is built from that
                // region.
                if (TextUtils.isEmpty(mEditaddTvAreaname.getText().toString().trim())) {
                    ToastUtils.showShort("请先选择所在地区");
                } else {
                    if (!TextUtils.isEmpty(provinceStr)) {
                        // For example, province "A", city "B", area "C" and an empty street give
                        // "A B C " with a trailing space.
                        ads = provinceStr + " " + cityStr + " " + areaStr + " " + streetStr;
                    } else {
                        ads = "";
                    }
                    // Coordinates go out as 0; the chosen location comes back through
                    // onLocationChosen, not through an activity result.
                    startActivity(new Intent(context, SearchAddressActivity.class).putExtra("address", ads).putExtra("details_address", mEditaddTvXxdz.getText().toString()).putExtra("lat", 0).putExtra("lng", 0));
                }

                break;
            case R.id.editadd_tv_add:

                // Submit checks name, phone, region, detailed address and house number in that
                // order. The first failure shows a toast, using the hint for the text fields, and
                // stops there. Only the fields checked before that failure are written into the
                // post.
                if (TextUtil.isNull(mEditaddLlName.getText().toString().trim())) {
                    ToastUtils.showShort(mEditaddLlName.getHint());
                } else {
                    updataAddressPost.name = mEditaddLlName.getText().toString().trim();
                    // If the phone check fails, no toast is shown from this code and nothing is
                    // sent.
                    if (PhoneUtils.checkPhone(mEditaddLlPhone.getText().toString().trim())) {
                        updataAddressPost.phone = mEditaddLlPhone.getText().toString().trim();
                        if (TextUtil.isNull(mEditaddTvAreaname.getText().toString().trim())) {
                            ToastUtils.showShort("请选择所在地区");
                        } else {
                            if (TextUtil.isNull(mEditaddTvXxdz.getText().toString().trim())) {
                                ToastUtils.showShort("请选择详细地址");
                            } else {
                                updataAddressPost.location_address = mEditaddTvXxdz.getText().toString().trim();
                                if (TextUtil.isNull(mph.getText().toString().trim())) {
                                    ToastUtils.showShort(mph.getHint());
                                } else {
                                    updataAddressPost.address = mph.getText().toString().trim();
                                    // The default flag is read again from the switch, replacing
                                    // the value initView loaded.
                                    updataAddressPost.is_default = mEditaddLlSzmr.isCheck() ? "1" : "0";
                                    updataAddressPost.execute(context, true);
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * While registered, receives every Address posted on the default EventBus; this activity
     * itself posts AddressResult, not Address, so its own posts do not come back here.
     */
    @Subscribe
    public void onLocationChosen(Address address) {
        Log.e( "onLocationChosen: ", address.location_address);

        Log.e( "onLocationChosen: ", address.lat + "");
        Log.e( "onLocationChosen: ", address.lng + "");

        // The coordinates go into addressItem as well as into the post, so both hold the chosen
        // location.
        addressItem.lat = address.lat;
        addressItem.lng = address.lng;
        addressItem.location_address = address.location_address;
        mEditaddTvXxdz.setText(address.location_address);
        updataAddressPost.location_address = address.location_address;
        updataAddressPost.lat = address.lat + "";
        updataAddressPost.lng = address.lng + "";

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing.
        if (resultCode == RESULT_OK) {
            ContentResolver contentResolver = getContentResolver();
            Uri contactData = data.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
            cursor.moveToFirst();
            String username = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

            cursor.close();
            //使用ContentResolver查找联系人的电话号码

            Cursor phone = contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone._ID + " = " + contactId,
                    null, null, null);
            String number = null;
            // If several rows match, the last row's formatted number is kept; if none match,
            // number stays null.
            while (phone.moveToNext()) {
                number = phone.getString(phone
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                number = PhoneUtils.formatPhoneNum(number.trim());
            }
            phone.close();
            //给相应的控件赋值
            mEditaddLlName.setText(username);//姓名
            mEditaddLlPhone.setText(number);//电话
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the registration in initView and ends delivery to onLocationChosen.
        EventBus.getDefault().unregister(this);
    }
}
