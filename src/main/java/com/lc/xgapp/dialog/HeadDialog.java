package com.lc.xgapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.xgapp.R;

/**
 * Where a new avatar comes from: the album or the camera.
 */
public abstract class HeadDialog extends BaseDialog implements View.OnClickListener {

    public HeadDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_choose);
        ((TextView) findViewById(R.id.choose_first)).setText("从相册选择");
        ((TextView) findViewById(R.id.choose_second)).setText("拍照");
        findViewById(R.id.choose_first).setOnClickListener(this);
        findViewById(R.id.choose_second).setOnClickListener(this);
        findViewById(R.id.choose_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.choose_first) {
            onAlbum();
        } else if (v.getId() == R.id.choose_second) {
            onCamera();
        }
    }

    public abstract void onAlbum();

    public abstract void onCamera();
}
