/*
 * Makes a FrameLayout fill the space below the view with id main_fl_toolbar_open. Its height is
 * the parent's height minus the toolbar's, and its top follows the toolbar's bottom edge on every
 * change.
 */
package com.syrelio.whjc.main.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrelio.whjc.R;

public class MainServiceContentBehavior extends CoordinatorLayout.Behavior<FrameLayout> {

    private Context mContext;

    public MainServiceContentBehavior() {

    }

    public MainServiceContentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FrameLayout child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FrameLayout child, View dependency) {
        // The child is sized to fill the parent's height minus the dependency's. The existing
        // LayoutParams are updated, and a new layout is requested only when the height changes.
        int height = parent.getHeight() - dependency.getHeight();
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        // A parent 1920 px tall with a 168 px toolbar gives 1752.
        if (lp.height != height) {
            lp.height = height;
            child.setLayoutParams(lp);
        }

        // Placed on the toolbar's bottom edge, in the same way as MainMapBehavior.
        float centY = dependency.getY() + dependency.getHeight();
        child.setY(centY);

        return true;
    }

    private boolean isDependOn(View dependency) {
        // Only the view with this id drives the layout; any other sibling is ignored.
        return dependency != null && dependency.getId() == R.id.main_fl_toolbar_open;
    }
}
