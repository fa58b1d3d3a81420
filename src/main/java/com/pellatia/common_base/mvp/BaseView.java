package com.pellatia.common_base.mvp;

/**
 * Marker for the View part of an MVP contract; screens implement their contract's View and hand
 * themselves to the presenter through getView() or getViewImp().
 */
public interface BaseView {
}
