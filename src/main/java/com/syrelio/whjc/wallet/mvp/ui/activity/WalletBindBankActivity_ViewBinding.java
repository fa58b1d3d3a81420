/*
 * Connects WalletBindBankActivity to its layout. The constructor finds each view by id in source,
 * stores it in the activity's field and attaches listeners that forward to the activity's
 * handlers. The four EditTexts get TextWatchers that each call only the matching on…TextChanged
 * method; the confirm and agreement views get debouncing click listeners that both call onClick,
 * which tells the views apart by id. Views and watchers are kept in fields so unbind can detach
 * exactly what was attached and null the activity's fields; a second unbind throws.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

public class WalletBindBankActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as its already-cleared check.
   */
  private WalletBindBankActivity target;

  /**
   * Each view is kept beside its watcher because removeTextChangedListener needs the same instance
   * that was added.
   */
  private View nameView;
  private TextWatcher nameTextWatcher;
  private View idView;
  private TextWatcher idTextWatcher;
  private View carNumberView;
  private TextWatcher carNumberTextWatcher;
  private View phoneView;
  private TextWatcher phoneTextWatcher;
  private View confirmView;
  private View agreeView;

  @UiThread
  public WalletBindBankActivity_ViewBinding(WalletBindBankActivity target) {
    // Binds against the window's decor view, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBindBankActivity_ViewBinding(final WalletBindBankActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method for the error raised if the id is missing from
    // the layout; castView reports a wrong view type the same way.
    view = Utils.findRequiredView(source, R.id.edt_bind_bank_name, "field 'edt_bind_bank_name' and method 'onNameTextChanged'");
    target.edt_bind_bank_name = Utils.castView(view, R.id.edt_bind_bank_name, "field 'edt_bind_bank_name'", EditText.class);
    nameView = view;
    // Only onTextChanged forwards, which matches the TEXT_CHANGED callback on the activity's
    // handlers; the before and after callbacks do nothing.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onNameTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_bind_bank_ID, "field 'edt_bind_bank_ID' and method 'onIDTextChanged'");
    target.edt_bind_bank_ID = Utils.castView(view, R.id.edt_bind_bank_ID, "field 'edt_bind_bank_ID'", EditText.class);
    idView = view;
    idTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onIDTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(idTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_bind_bank_car_number, "field 'edt_bind_bank_car_number' and method 'onCarNumberTextChanged'");
    target.edt_bind_bank_car_number = Utils.castView(view, R.id.edt_bind_bank_car_number, "field 'edt_bind_bank_car_number'", EditText.class);
    carNumberView = view;
    carNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onCarNumberTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(carNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_bind_bank_phone, "field 'edt_bind_bank_phone' and method 'onPhoneTextChanged'");
    target.edt_bind_bank_phone = Utils.castView(view, R.id.edt_bind_bank_phone, "field 'edt_bind_bank_phone'", EditText.class);
    phoneView = view;
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPhoneTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.txt_bind_bank_confirm, "field 'txt_bind_bank_confirm' and method 'onClick'");
    target.txt_bind_bank_confirm = Utils.castView(view, R.id.txt_bind_bank_confirm, "field 'txt_bind_bank_confirm'", TextView.class);
    confirmView = view;
    // Both click bindings go through one onClick on the activity; for confirm it applies its own
    // enableClick check on top of this listener's debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox is bound as a field only; its change listener is set by the activity in
    // initView.
    target.cb_bind_bank_agree = Utils.findRequiredViewAsType(source, R.id.cb_bind_bank_agree, "field 'cb_bind_bank_agree'", CheckBox.class);
    // The agreement text has a click binding but no activity field, so only agreeView holds it for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.txt_bind_bank_agree, "method 'onClick'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target before anything else makes a repeated unbind fail at once
    // instead of touching views that were already cleared.
    WalletBindBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds the views once unbound.
    target.edt_bind_bank_name = null;
    target.edt_bind_bank_ID = null;
    target.edt_bind_bank_car_number = null;
    target.edt_bind_bank_phone = null;
    target.txt_bind_bank_confirm = null;
    target.cb_bind_bank_agree = null;

    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;
    ((TextView) idView).removeTextChangedListener(idTextWatcher);
    idTextWatcher = null;
    idView = null;
    ((TextView) carNumberView).removeTextChangedListener(carNumberTextWatcher);
    carNumberTextWatcher = null;
    carNumberView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;

    // Clearing the click listeners drops the anonymous listeners, each of which holds target.
    confirmView.setOnClickListener(null);
    confirmView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
