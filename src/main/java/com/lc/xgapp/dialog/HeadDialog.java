package com.lc.xgapp.dialog;

import android.content.Context;

/**
 * Where a new avatar comes from: the album or the camera.
 */
public abstract class HeadDialog extends ChooseDialog {

    public HeadDialog(Context context) {
        // The first text goes with onAlbum, the second with onCamera; their order must match.
        super(context, "从相册选择", "拍照");
    }

    @Override
    void onFirst() {
        onAlbum();
    }

    @Override
    void onSecond() {
        onCamera();
    }

    public abstract void onAlbum();

    public abstract void onCamera();
}
