/*
 * Carries the five query values (appName, orderId, sdkType, userType, userId) that PushUrlBuilder
 * writes into the push URL, and moves them across Android Parcels. writeToParcel and the Parcel
 * constructor use the same field order; changing one without the other shifts every later value.
 */
package com.amap.api.col.passenger;

import android.os.Parcel;
import android.os.Parcelable;

public final class PushRequestParams implements Parcelable, Cloneable {
    private String appName;

    private String orderId;

    /**
     * Defaults to "Android" and has no setter, so only the Parcel constructor can change it; it is
     * written into the URL as sdkType.
     */
    private String sdkType = "Android";

    /**
     * Appended to the URL as a plain int, so it is 0 when never set.
     */
    private int userType;

    private String userId;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.appName);
        parcel.writeString(this.orderId);
        parcel.writeString(this.sdkType);
        parcel.writeInt(this.userType);
        parcel.writeString(this.userId);
    }

    public final String getAppName() {
        return this.appName;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final String getSdkType() {
        return this.sdkType;
    }

    public final int getUserType() {
        return this.userType;
    }

    public final void setUserType(int userType) {
        this.userType = userType;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    protected PushRequestParams(Parcel parcel) {
        this.appName = parcel.readString();
        this.orderId = parcel.readString();
        this.sdkType = parcel.readString();
        this.userType = parcel.readInt();
        this.userId = parcel.readString();
    }

    /**
     * The fields other than sdkType start as null or 0, and a null string appears as the text null
     * in the built URL.
     */
    public PushRequestParams() {}

    public static final Parcelable.Creator<PushRequestParams> CREATOR = new Parcelable.Creator<PushRequestParams>() {
        public PushRequestParams createFromParcel(Parcel parcel) {
            return new PushRequestParams(parcel);
        }

        public PushRequestParams[] newArray(int size) {
            return new PushRequestParams[size];
        }
    };
}
