package com.lc.xgapp.dialog;

import android.content.Context;

/**
 * Asks before an address is deleted: title, the cancel button's and the delete button's names.
 */
public abstract class DeleteAddressDialog extends AffirmDialog {

    public DeleteAddressDialog(Context context, String title, String cancel, String delete) {
        super(context, title);
        setCancleName(cancel);
        setAffirmName(delete);
    }

    /**
     * The confirm button is the delete button here, so confirming runs onDelete.
     */
    @Override
    public void onAffirm() {
        onDelete();
    }

    public abstract void onDelete();
}
