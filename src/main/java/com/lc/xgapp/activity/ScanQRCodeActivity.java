package com.lc.xgapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lc.xgapp.R;

/**
 * The code scanner. No camera here: the code is typed in the title bar and handed back on 确定.
 */
public class ScanQRCodeActivity extends BaseActivity {

    public interface QRCode {
        void onQr(String path);
    }

    private static QRCode qrCode;

    public static void StartActivity(Context context, QRCode qrCode) {
        ScanQRCodeActivity.qrCode = qrCode;
        context.startActivity(new Intent(context, ScanQRCodeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.title_search_bar);
        setRightName("确定");
    }

    @Override
    public void onRightClick(View view) {
        qrCode.onQr(getKeyword());
        finish();
    }
}
