/*
 * Pins the child so its bottom edge sits on the top edge of a NestedScrollView sibling, so it
 * travels with every move of that view.
 */
package com.syrelio.whjc.main.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

public class MainSecurityBehavior extends AppBarLayout.ScrollingViewBehavior {

    private Context mContext;
    
    public MainSecurityBehavior() {

    }

    public MainSecurityBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {


        // A scroll view at y 300 and a child 80 tall put the child at 220. The value goes negative
        // when the scroll view nears the top, which places the child partly above the parent.
        float centY =  dependency.getY() - child.getHeight();
        child.setY(centY);

        return true;
    }

    private boolean isDependOn(View dependency) {
        // instanceof alone already yields false for null.
        return dependency != null && dependency instanceof NestedScrollView;
    }
}
