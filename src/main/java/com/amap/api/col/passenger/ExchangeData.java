/*
 * Carries one relayed message across a Parcel: writeToParcel writes the nine fields, and the
 * private constructor, reached through CREATOR, reads them back in exactly the same order.
 */
package com.amap.api.col.passenger;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message relayed to the other side of the order. data must already be JSON text; receiver 0
 * means nobody.
 */
public final class ExchangeData implements Parcelable {
    public String appName;
    public String userId;
    public String orderId;
    /**
     * The default holds only for the public constructor; a parcelled copy takes whatever value was
     * written.
     */
    public String sdkType = "Android";
    public int userType;
    public int msgType;
    public int reliable;
    public int receiver;
    public String data;

    public ExchangeData() {
    }

    /**
     * Reordering a line here or in writeToParcel without the other shifts every later field, for
     * example reading the written msgType into userType.
     */
    private ExchangeData(Parcel in) {
        appName = in.readString();
        userId = in.readString();
        orderId = in.readString();
        sdkType = in.readString();
        userType = in.readInt();
        msgType = in.readInt();
        reliable = in.readInt();
        receiver = in.readInt();
        data = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appName);
        dest.writeString(userId);
        dest.writeString(orderId);
        dest.writeString(sdkType);
        dest.writeInt(userType);
        dest.writeInt(msgType);
        dest.writeInt(reliable);
        dest.writeInt(receiver);
        dest.writeString(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExchangeData> CREATOR = new Creator<ExchangeData>() {
        @Override
        public ExchangeData createFromParcel(Parcel in) {
            return new ExchangeData(in);
        }

        @Override
        public ExchangeData[] newArray(int size) {
            return new ExchangeData[size];
        }
    };
}
