package com.amap.api.col.passenger;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The outcome of a route-service call: error code (0 or 10000 for success), message and detail.
 * Results travel to the result thread inside a Bundle of the same process.
 */
public class ErrorResult implements Parcelable {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public ErrorResult() {
    }

    protected ErrorResult(Parcel in) {
        errorCode = in.readInt();
        errorMessage = in.readString();
        errorDetail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorCode);
        dest.writeString(errorMessage);
        dest.writeString(errorDetail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ErrorResult> CREATOR = new Creator<ErrorResult>() {
        @Override
        public ErrorResult createFromParcel(Parcel in) {
            return new ErrorResult(in);
        }

        @Override
        public ErrorResult[] newArray(int size) {
            return new ErrorResult[size];
        }
    };
}
