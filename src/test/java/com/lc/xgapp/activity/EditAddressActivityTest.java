/*
 * Tests EditAddressActivity, launched with an Address extra: it fills its fields, refuses to save
 * while a required field is empty, deletes only after a confirmation dialog, and asks for the
 * detailed location again after a new area is picked. Every test starts TestServer and saves a
 * member token first. Results are checked on screen and by posting back to the server. The test
 * object subscribes to EventBus so each AddressResult the activity posts lands in results.
 * tearDown unregisters it so a finished test's instance gets no later events.
 */
package com.lc.xgapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.TestServer;
import com.lc.xgapp.Toasts;
import com.lc.xgapp.entity.Address;
import com.lc.xgapp.eventbus.AddressResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Editing a saved address: it is shown, checked, saved to or deleted from the server. */
@RunWith(RobolectricTestRunner.class)
public class EditAddressActivityTest {
    /**
     * Filled only through onResult. The save test reads entry 0, and the delete test expects
     * exactly one entry.
     */
    private final List<AddressResult> results = new ArrayList<>();
    private EditAddressActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        BaseApplication.basePreferences.saveToken("member-token-1");
        // Without this registration the @Subscribe method never runs, results stays empty and
        // results.get(0) throws.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onResult(AddressResult result) {
        results.add(result);
    }

    /**
     * Only the id, name and default flag vary; the other fields are fixed so the shown texts can
     * be asserted. setup() drives the activity through create, start and resume, so its views are
     * filled before the test reads them.
     */
    private void open(String id, String name, String isDefault) {
        Address address = new Address();
        address.member_address_id = id;
        address.name = name;
        address.phone = "13800000001";
        address.province = "广东省";
        address.city = "广州市";
        address.area = "天河区";
        address.street = "石牌街道";
        address.location_address = "天河路385号太古汇";
        address.address = "3号楼2单元101室";
        address.is_default = isDefault;
        address.lat = 23.135;
        address.lng = 113.332;
        activity = Robolectric.buildActivity(EditAddressActivity.class, new Intent().putExtra("address", address)).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void edit(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Idling the main looper runs the work the click queued, such as toasts, dialogs and started
     * activities, so the next assertion sees it.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks the stored record up by posting its id to the update endpoint and taking the "result"
     * object; optJSONObject gives null when the answer has none.
     */
    private static JSONObject onServer(String id) throws Exception {
        return TestServer.post("address/update", "member_address_id=" + id).optJSONObject("result");
    }

    @Test
    public void editedAddressIsSaved() throws Exception {
        open("a1", "小明", "1");
        assertEquals("编辑地址", text(R.id.title_name));
        assertEquals("小明", text(R.id.editadd_ll_name));
        // The area line joins province, city, area and street with two spaces between each.
        assertEquals("广东省  广州市  天河区  石牌街道", text(R.id.editadd_tv_areaname));
        assertEquals("天河路385号太古汇", text(R.id.editadd_tv_xxdz));
        assertEquals("3号楼2单元101室", text(R.id.editadd_ll_mph));
        assertTrue(((CheckBox) activity.findViewById(R.id.editadd_ll_szmr)).isChecked());

        edit(R.id.editadd_ll_name, "小刚");
        edit(R.id.editadd_ll_mph, "8号楼");
        click(activity.findViewById(R.id.editadd_tv_add));
        // Saving answers asynchronously, so the activity finishing is the sign that the server
        // replied.
        TestServer.await(() -> activity.isFinishing());
        assertEquals("a1", results.get(0).address.member_address_id);
        JSONObject saved = onServer("a1");
        assertEquals("小刚", saved.getString("name"));
        assertEquals("8号楼", saved.getString("address"));
        assertEquals("天河路385号太古汇", saved.getString("location_address"));
        assertEquals("23.135", saved.getString("lat"));
    }

    @Test
    public void emptyFieldsAreNamed() {
        open("a1", "小明", "1");
        // Fields are emptied one more at a time, and each toast names a different field. This
        // shows the order of checks: name first, then phone, then door number. A name of a single
        // space still counts as empty.
        edit(R.id.editadd_ll_mph, "");
        click(activity.findViewById(R.id.editadd_tv_add));
        assertEquals("请填写门牌号，例：3号楼2单元101室", Toasts.latest());
        edit(R.id.editadd_ll_phone, "");
        click(activity.findViewById(R.id.editadd_tv_add));
        assertEquals("请输入手机号", Toasts.latest());
        edit(R.id.editadd_ll_name, " ");
        click(activity.findViewById(R.id.editadd_tv_add));
        assertEquals("请填写收货人姓名", Toasts.latest());
        // None of the refused saves finishes the activity.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void deleteIsConfirmedFirst() throws Exception {
        open("a2", "小红", "0");
        // The title bar's right item asks for deletion, which opens a confirmation dialog instead
        // of deleting at once.
        click(activity.findViewById(R.id.title_right_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("删除地址", ((TextView) dialog.findViewById(R.id.affirm_affirm)).getText().toString());
        click(dialog.findViewById(R.id.affirm_iv_bg));
        TestServer.await(() -> activity.isFinishing());
        assertEquals(1, results.size());
        // Destroying the same id a second time gets the not-found message, which shows the record
        // is gone.
        assertEquals("地址不存在", TestServer.post("address/destroy", "member_address_id=a2").getString("message"));
    }

    /**
     * Each level of the area picker loads from the server, so this waits until the name is
     * present. It then clicks the row at that position, building the row view through the adapter.
     */
    private static void pick(ListView list, String name) throws Exception {
        TestServer.await(() -> position(list, name) >= 0);
        int position = position(list, name);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compares name with each adapter item in turn. It returns -1 when the name is absent, which
     * keeps pick waiting.
     */
    private static int position(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void newAreaAsksForTheDetailLocationAgain() throws Exception {
        open("a1", "小明", "1");
        click(activity.findViewById(R.id.editadd_ll_area));
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.fright_list);
        pick(list, "广东省");
        pick(list, "深圳市");
        pick(list, "南山区");
        // Choosing the skip entry at street level leaves the street empty, so the area line ends
        // in two spaces followed by nothing.
        pick(list, "暂不选择");
        assertEquals("广东省  深圳市  南山区  ", text(R.id.editadd_tv_areaname));
        click(activity.findViewById(R.id.editadd_tv_add));
        // The new area clears the old detailed location, so saving stops with this toast.
        assertEquals("请选择详细地址", Toasts.latest());

        click(activity.findViewById(R.id.editadd_ll_xxdz));
        Intent search = shadowOf(activity).getNextStartedActivity();
        // The search screen receives the area joined by single spaces; the empty street leaves a
        // trailing space.
        assertEquals("广东省 深圳市 南山区 ", search.getStringExtra("address"));
        // The captured intent is built into a real SearchAddressActivity. Tapping its title-right
        // item sends the typed text back to the edit screen's detail field.
        SearchAddressActivity searchAddress = Robolectric.buildActivity(SearchAddressActivity.class, search).setup().get();
        ((EditText) searchAddress.findViewById(R.id.search_address_edit)).setText("科技园");
        click(searchAddress.findViewById(R.id.title_right_name));
        assertEquals("科技园", text(R.id.editadd_tv_xxdz));

        click(activity.findViewById(R.id.editadd_tv_add));
        TestServer.await(() -> activity.isFinishing());
        JSONObject saved = onServer("a1");
        // The four fields are joined by single spaces. The empty street produces the double space
        // before the location.
        assertEquals("深圳市 南山区  科技园", saved.getString("city") + " " + saved.getString("area") + " "
                + saved.getString("street") + " " + saved.getString("location_address"));
    }
}
