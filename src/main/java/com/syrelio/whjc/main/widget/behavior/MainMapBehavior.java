/*
 * Keeps the child placed directly below the view with id main_fl_toolbar_close, moving it whenever
 * that view moves or changes size.
 */
package com.syrelio.whjc.main.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.syrelio.whjc.R;

public class MainMapBehavior extends AppBarLayout.ScrollingViewBehavior {

    private Context mContext;
    /**
     * Read from a dimension resource in the two-argument constructor; it stays 0 with the
     * no-argument constructor.
     */
    private int dimensionPixelOffset;

    public MainMapBehavior() {

    }

    public MainMapBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        dimensionPixelOffset = mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx89);
    }


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {


        // Bottom edge of the toolbar: a y of 100 and a height of 56 put the child at 156.
        float centY = dependency.getY() + dependency.getHeight();
        child.setY(centY);

        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency.getId() == R.id.main_fl_toolbar_close;
    }
}
