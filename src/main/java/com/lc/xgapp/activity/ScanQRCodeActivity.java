/*
 * StartActivity stores the caller's callback in a static field and opens the screen. Confirm hands
 * the typed text to that callback once, clears it and closes.
 */
package com.lc.xgapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lc.xgapp.R;

/**
 * Reads a code for the caller's QRCode. With no camera here, the code is typed in as text.
 */
public class ScanQRCodeActivity extends BaseActivity {
    /**
     * Static so the callback survives the Intent hop; each StartActivity call replaces the
     * previous one.
     */
    private static QRCode qrCode;

    public interface QRCode {
        void onQr(String qr);
    }

    public static void StartActivity(Context context, QRCode callBack) {
        qrCode = callBack;
        context.startActivity(new Intent(context, ScanQRCodeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr);
        setTitleName(getString(R.string.home_scan));
        findViewById(R.id.scan_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, confirm only closes the screen.
                if (qrCode != null) {
                    qrCode.onQr(((EditText) findViewById(R.id.scan_code)).getText().toString());
                    // Cleared after delivery so the caller is told only once.
                    qrCode = null;
                }
                finish();
            }
        });
    }
}
