/*
 * Forwards check changes on the activity's two radio buttons to the activity's onRadioCheck,
 * passing the button and its new state. The constructor finds each view under the source root,
 * keeps it in a field and attaches a listener. unbind must be called once afterwards to detach
 * both listeners and drop the references.
 */
package com.syrelio.whjc.account.mvp.ui.activity.travel;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

public class TravelListActivity_ViewBinding implements Unbinder {
    private TravelListActivity target;
    private View view7f0802e9;
    private View view7f0802e1;
    @UiThread
    public TravelListActivity_ViewBinding(TravelListActivity target) {
        // The window's decor view is used as the search root, so the activity's content view must
        // already be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TravelListActivity_ViewBinding(final TravelListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source; the quoted text only names
        // the binding in that error message.
        view = Utils.findRequiredView(source, R.id.rb_travel_order, "method 'onRadioCheck'");
        view7f0802e9 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onRadioCheck(button, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_qr_travel, "method 'onRadioCheck'");
        view7f0802e1 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onRadioCheck(button, checked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared first, so a second unbind fails here instead of reaching the
        // already-cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        ((CompoundButton) view7f0802e9).setOnCheckedChangeListener(null);
        view7f0802e9 = null;
        ((CompoundButton) view7f0802e1).setOnCheckedChangeListener(null);
        view7f0802e1 = null;
    }
}
