/*
 * Holds an error code and detail for an alert push message and carries them across Android
 * Parcels. writeToParcel and the Parcel constructor must write and read label, errorCode and
 * errorDetail in the same order, so a new field has to go at the same position in both.
 */
package com.amap.api.col.passenger;

import android.os.Parcel;
import android.os.Parcelable;

public class AlertInfo implements Parcelable {
    private String label;

    private int errorCode;

    private String errorDetail;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.label);
        parcel.writeInt(this.errorCode);
        parcel.writeString(this.errorDetail);
    }

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorDetail() {
        return this.errorDetail;
    }

    public final void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    protected AlertInfo(Parcel parcel) {
        this.label = parcel.readString();
        this.errorCode = parcel.readInt();
        this.errorDetail = parcel.readString();
    }

    public AlertInfo() {}

    /**
     * Lets Android rebuild instances, and arrays of them, from a Parcel through the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<AlertInfo> CREATOR = (Parcelable.Creator<AlertInfo>)new Parcelable.Creator() {
        public AlertInfo createFromParcel(Parcel parcel) {
            return new AlertInfo(parcel);
        }

        public AlertInfo[] newArray(int size) {
            return new AlertInfo[size];
        }
    };
}
