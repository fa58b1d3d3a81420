/*
 * Wraps a single ExchangeData so it can be passed around as a Parcelable and read back by
 * ExchangeRequest through getData. The nested data is written with writeParcelable and read with
 * ExchangeData's class loader, so ExchangeData must itself be Parcelable and both sides must stay
 * in step.
 */
package com.amap.api.col.passenger;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExchangeRequestWrapper implements Parcelable, Cloneable {
    private ExchangeData data;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.data, flags);
    }

    public final ExchangeData getData() {
        return this.data;
    }

    public ExchangeRequestWrapper(ExchangeData data) {
        this.data = data;
    }

    protected ExchangeRequestWrapper(Parcel parcel) {
        this.data = (ExchangeData)parcel.readParcelable(ExchangeData.class.getClassLoader());
    }

    public static final Parcelable.Creator<ExchangeRequestWrapper> CREATOR = new Parcelable.Creator<ExchangeRequestWrapper>() {
        public ExchangeRequestWrapper createFromParcel(Parcel parcel) {
            return new ExchangeRequestWrapper(parcel);
        }

        public ExchangeRequestWrapper[] newArray(int size) {
            return new ExchangeRequestWrapper[size];
        }
    };
}
