/*
 * Opens BillDialog on a plain Activity with a shared Invoice and a listener that appends to
 * completed. The first test walks the tabs: plain or VAT invoice, personal or company title, and
 * the company-name check on confirm. It then confirms successfully, which writes the choices and
 * the trimmed title into the invoice. Last, it picks no invoice, which clears the choice. The
 * second test loads saved titles from TestServer into a popup list and checks that picking one
 * fills the bank number.
 */
package com.lc.xgapp.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.TestServer;
import com.lc.xgapp.Toasts;
import com.lc.xgapp.eventbus.Invoice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The invoice sheet, created with an Invoice as an order screen would. */
@RunWith(RobolectricTestRunner.class)
public class BillDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The dialog gets this same object and changes it in place; assertSame shows the listener
     * receives that instance.
     */
    private final Invoice invoice = new Invoice();
    private final List<Invoice> completed = new ArrayList<>();

    private BillDialog open() {
        BillDialog dialog = new BillDialog(activity, 1, invoice);
        // The listener is set before show, so a successful confirm in the test reaches completed.
        dialog.setListener(completed::add);
        dialog.show();
        return dialog;
    }

    @Test
    public void tabsSwitchTheFormsAndConfirmChecksThem() {
        invoice.rise_type = "2";
        // The pre-filled identification shows up in etNsrsbh, so the dialog reads the passed
        // invoice when it opens.
        invoice.identification = "91440101MA5C0001";
        BillDialog dialog = open();
        assertEquals("91440101MA5C0001", dialog.etNsrsbh.getText().toString());
        // a saved company title opens on the company form
        assertEquals(View.GONE, dialog.etBillTitle.getVisibility());
        dialog.tvCompany.performClick();
        assertEquals(View.VISIBLE, dialog.llCompany.getVisibility());
        // An empty company name stops at a toast and leaves isChoose false.
        dialog.tvConfirm.performClick();
        assertEquals("请输入公司名称", Toasts.latest());
        assertFalse(invoice.isChoose);
        dialog.tvZzs.performClick();
        assertEquals(View.VISIBLE, dialog.llReceiverInfo.getVisibility());
        assertEquals(View.GONE, dialog.llCompany.getVisibility());
        dialog.tvPt.performClick();
        assertEquals(View.GONE, dialog.llZzs.getVisibility());
        // The stored value "01小明" splits as choose_invoice_type "0", rise_type "1" and the title
        // with its surrounding spaces removed.
        dialog.etBillTitle.setText(" 小明 ");
        dialog.tvConfirm.performClick();
        assertEquals("01小明", invoice.choose_invoice_type + invoice.rise_type + invoice.rise_name);
        assertSame(invoice, completed.get(0));
        assertTrue(invoice.isChoose && !dialog.isShowing());

        BillDialog again = open();
        again.tvNoBill.performClick();
        // Advancing the clock by 100 ms lets posted work run before isChoose and isShowing are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(invoice.isChoose || again.isShowing());
    }

    @Test
    public void savedTitlesFillTheVatForm() throws Exception {
        TestServer.start();
        // Saved titles are requested with a member token.
        BaseApplication.basePreferences.saveToken("member-token-1");
        BillDialog dialog = open();
        dialog.tvZzs.performClick();
        // A touch-down on the company-name field opens the saved-title popup, found as the
        // application's latest popup window.
        dialog.etCompanyNameZzs.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ListView titles = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Waits until the request has filled the popup with exactly one title.
        TestServer.await(() -> titles.getCount() == 1);
        titles.performItemClick(null, 0, 0);
        assertEquals("6222000000000001", dialog.etBankNo.getText().toString());
    }
}
