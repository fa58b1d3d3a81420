package com.pellatia.wswidget.dataDialog;

/**
 * Makes the text a wheel shows for one data item, and keeps the colour it is drawn in.
 */
public class GenWheelText {

    private final int textColor;

    public GenWheelText(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * The text of one item; null shows as empty.
     */
    public CharSequence genText(Object item) {
        return item == null ? "" : String.valueOf(item);
    }
}
