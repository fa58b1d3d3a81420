/*
 * Serializable click callback that receives an Activity and the clicked View.
 */
package com.syrelio.whjc.adapter.interfaces;

import android.app.Activity;
import android.view.View;

import java.io.Serializable;

public interface OnDialogActivityClickListener extends Serializable {

    void onClick(Activity activity, View view);
}
