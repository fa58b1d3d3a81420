/*
 * Describes the outcome of a route-selection push: the chosen route id and its error code and
 * detail. When a route was chosen it also holds the parse mode, a local receive time and,
 * optionally, the passenger position. MessageParser fills it through the setters, and it travels
 * across Parcels with all seven fields in a fixed order that writeToParcel and the Parcel
 * constructor must share.
 */
package com.amap.api.col.passenger;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

public class SelectPathInfo implements Parcelable {
    private String routeId;

    private String extra;

    private int errorCode;

    private String errorDetail;

    private String timestamp;

    /**
     * Stays null unless mode 0 supplied valid non-zero coordinates; writeParcelable and
     * readParcelable carry the null through unchanged.
     */
    private LatLng passengerLocation = null;

    /**
     * -1 marks that no route was selected, because MessageParser sets mode only for a non-empty
     * route id other than "0".
     */
    private int mode = -1;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.routeId);
        parcel.writeString(this.extra);
        parcel.writeInt(this.errorCode);
        parcel.writeString(this.errorDetail);
        parcel.writeString(this.timestamp);
        parcel.writeParcelable(this.passengerLocation, flag);
        parcel.writeInt(this.mode);
    }

    public final void setRouteId(String routeId) {
        this.routeId = routeId;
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

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public final void setPassengerLocation(LatLng passengerLocation) {
        this.passengerLocation = passengerLocation;
    }

    protected SelectPathInfo(Parcel parcel) {
        this.routeId = parcel.readString();
        this.extra = parcel.readString();
        this.errorCode = parcel.readInt();
        this.errorDetail = parcel.readString();
        this.timestamp = parcel.readString();
        // LatLng's own class loader is used so that the map model type can be resolved when
        // unparcelling.
        this.passengerLocation = (LatLng)parcel.readParcelable(LatLng.class.getClassLoader());
        this.mode = parcel.readInt();
    }

    public SelectPathInfo() {}

    public static final Parcelable.Creator<SelectPathInfo> CREATOR = (Parcelable.Creator<SelectPathInfo>)new Parcelable.Creator() {
        public SelectPathInfo createFromParcel(Parcel parcel) {
            return new SelectPathInfo(parcel);
        }

        public SelectPathInfo[] newArray(int size) {
            return new SelectPathInfo[size];
        }
    };
}
