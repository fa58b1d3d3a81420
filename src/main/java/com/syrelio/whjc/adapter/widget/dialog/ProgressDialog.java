package com.syrelio.whjc.adapter.widget.dialog;

import android.content.Context;

/**
 * The app's progress dialog: the cashier library's dialog (a spinner and a message) under this
 * package's name.
 */
public class ProgressDialog extends com.pellatia.cashier.util.ProgressDialog {

    public ProgressDialog(Context context) {
        super(context);
    }
}
