package com.pellatia.wswidget.wheelView;

/**
 * Told each time a WheelView's current item changes.
 */
public interface OnWheelChangedListener {

    /**
     * @param wheel    the wheel that changed
     * @param oldValue the previous current item
     * @param newValue the new current item
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
