/*
 * Reuses the dialog_affirm layout: its affirm button becomes the get button, which dismisses and
 * then calls onGet, while cancel only dismisses. show records in memory, on this instance, whether
 * it was shown while there was no token.
 */
package com.lc.xgapp.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;

/**
 * The new member's gift popup: "get" calls onGet. A guest sees it once.
 */
public abstract class NewPersonDialog extends BaseDialog {
    private boolean noLoginShown;

    public NewPersonDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_affirm);
        ((TextView) findViewById(R.id.affirm_title)).setText(R.string.new_person_title);
        TextView get = findViewById(R.id.affirm_affirm);
        get.setText(R.string.new_person_get);
        get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onGet();
            }
        });
        findViewById(R.id.affirm_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public abstract void onGet();

    /** Whether the user is a guest who has seen the popup already. */
    public boolean isNoLoginShown() {
        // True only if a show happened with no token and there is still none; after login this
        // turns false.
        return noLoginShown && TextUtils.isEmpty(BaseApplication.basePreferences.getToken());
    }

    @Override
    public void show() {
        super.show();
        // |= keeps the flag once it is set, so a later show with a token does not clear it.
        noLoginShown |= TextUtils.isEmpty(BaseApplication.basePreferences.getToken());
    }
}
