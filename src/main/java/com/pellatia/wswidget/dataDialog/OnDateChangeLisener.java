package com.pellatia.wswidget.dataDialog;

import java.util.Date;

/**
 * Told by DatePickerDialog each time a wheel changes the chosen time.
 */
public interface OnDateChangeLisener {

    /**
     * @param date  the time the wheels now show
     * @param isNow whether the "now" button is checked
     */
    void onChanged(Date date, boolean isNow);
}
