/*
 * Connects SearchActivity's optional views to its fields and handlers, and disconnects them in
 * unbind. The city label and the search box are looked up with plain lookups, so a missing view
 * leaves the field null instead of throwing. This matches the @Nullable and @Optional markers in
 * the activity. The search box gets a TextWatcher that forwards only onTextChanged. The cancel,
 * city, home and company views each get a debouncing listener that forwards to the same onClick,
 * which tells them apart by view id. unbind undoes exactly the links that were made, checking each
 * stored view for null first, and it may run only once.
 */
package com.syrelio.whjc.main.mvp.ui.activity.map;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View viewHome;

  private View viewSearchContent;

  private TextWatcher viewSearchContentTextWatcher;

  private View viewCancel;

  private View viewCompany;

  private View viewCitySelect;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The optional lookup returns null when the id is not in the layout.
    target.tv_city_select = Utils.findOptionalViewAsType(source, R.id.main_search_txt_city_select, "field 'tv_city_select'", TextView.class);
    view = source.findViewById(R.id.main_search_edt_search_content);
    // Casting a null view gives null, so a missing search box leaves the field null and the block
    // below is skipped.
    target.et_search_content = Utils.castView(view, R.id.main_search_edt_search_content, "field 'et_search_content'", EditText.class);
    if (view != null) {
      viewSearchContent = view;
      // Only onTextChanged is forwarded; the other two callbacks do nothing.
      viewSearchContentTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onTextChanged(p0, p1, p2, p3);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(viewSearchContentTextWatcher);
    }
    view = source.findViewById(R.id.main_search_txt_cancel);
    if (view != null) {
      // Each view that is found is stored, so unbind can remove its listener later.
      viewCancel = view;
      // The debouncing listener ignores repeat clicks until the current one has been handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_search_ll_city_select);
    if (view != null) {
      viewCitySelect = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_search_rl_home);
    if (view != null) {
      viewHome = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_search_rl_company);
    if (view != null) {
      viewCompany = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind fails here, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_city_select = null;
    target.et_search_content = null;

    if (viewSearchContent != null) {
      ((TextView) viewSearchContent).removeTextChangedListener(viewSearchContentTextWatcher);
      viewSearchContentTextWatcher = null;
      viewSearchContent = null;
    }

    // A click view is detached only if it was found during binding; the null checks mirror the
    // optional lookups.
    if (viewCancel != null) {
      viewCancel.setOnClickListener(null);
      viewCancel = null;
    }
    if (viewCitySelect != null) {
      viewCitySelect.setOnClickListener(null);
      viewCitySelect = null;
    }
    if (viewHome != null) {
      viewHome.setOnClickListener(null);
      viewHome = null;
    }
    if (viewCompany != null) {
      viewCompany.setOnClickListener(null);
      viewCompany = null;
    }
  }
}
