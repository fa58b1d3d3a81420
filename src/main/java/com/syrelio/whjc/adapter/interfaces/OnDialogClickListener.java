/*
 * Click callback that receives the AlertDialog and the View that was clicked.
 */
package com.syrelio.whjc.adapter.interfaces;

import android.app.AlertDialog;
import android.view.View;

public interface OnDialogClickListener {

    void onClick(AlertDialog alertDialog, View view);
}
