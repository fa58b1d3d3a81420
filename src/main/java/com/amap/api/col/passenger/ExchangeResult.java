/*
 * Adds nothing to ErrorResult's three error fields; its own CREATOR makes unparcelling yield an
 * ExchangeResult, reading those fields through the inherited constructor.
 */
package com.amap.api.col.passenger;

import android.os.Parcel;

/**
 * The outcome of relaying a message to the driver side.
 */
public final class ExchangeResult extends ErrorResult {
    public ExchangeResult() {
    }

    private ExchangeResult(Parcel in) {
        super(in);
    }

    public static final Creator<ExchangeResult> CREATOR = new Creator<ExchangeResult>() {
        @Override
        public ExchangeResult createFromParcel(Parcel in) {
            return new ExchangeResult(in);
        }

        @Override
        public ExchangeResult[] newArray(int size) {
            return new ExchangeResult[size];
        }
    };
}
