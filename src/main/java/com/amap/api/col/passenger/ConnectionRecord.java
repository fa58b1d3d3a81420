/*
 * Records one connection attempt and moves it through an Android Parcel. It holds the request and
 * connect start and end times, a stage, a source, a session id, a channel, an error message and
 * free-form extra text. The two duration getters compute their value from the stored times and
 * never return a negative number. writeToParcel and CREATOR handle the ten fields in one fixed
 * order, so a change on either side must be made on both.
 */
package com.amap.api.col.passenger;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 连接记录实体类
 */
public final class ConnectionRecord implements Parcelable {
    /**
     * Times are stored exactly as passed to the setters. The duration getters only subtract them,
     * so a start and its end must use the same unit.
     */
    private long requestStart = 0;
    private long requestEnd = 0;

    private long connectStart = 0;
    private long connectEnd = 0;

    /**
     * stage starts as "first", and source and extra start as empty strings. A record rebuilt from
     * a parcel holds whatever was written instead, which may be null.
     */
    private String stage = "first";
    private String source = "";

    private String extra = "";

    private String sessionId;
    private String channel;

    private String errorMessage = null;

    /**
     * Clamps at zero. connectStart 1200 and connectEnd 1500 give 300. An end still at 0 after
     * connectStart 1200 gives -1200, which is returned as 0.
     */
    public final long getConnectDuration() {
        if (connectEnd - connectStart <= 0) {
            return 0;
        }
        return connectEnd - connectStart;
    }

    public final String getExtra() {
        return extra;
    }

    public final void setExtra(String extra) {
        this.extra = extra;
    }

    public final void setConnectStart(long connectStart) {
        this.connectStart = connectStart;
    }

    public final void setConnectEnd(long connectEnd) {
        this.connectEnd = connectEnd;
    }

    public final void setRequestStart(long requestStart) {
        this.requestStart = requestStart;
    }

    public final void setRequestEnd(long requestEnd) {
        this.requestEnd = requestEnd;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final String getChannel() {
        return channel;
    }

    public final void setChannel(String channel) {
        this.channel = channel;
    }

    public final String getStage() {
        return stage;
    }

    public final void setStage(String stage) {
        this.stage = stage;
    }

    public final String getSource() {
        return source;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final long getRequestDuration() {
        // Same clamp as getConnectDuration: requestStart 1000 and requestEnd 900 give 0, not -100,
        // and equal times also give 0.
        if (requestEnd <= requestStart) {
            return 0;
        }
        return requestEnd - requestStart;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Any Throwable from the parcel is swallowed, so the caller is never told the write
        // stopped partway.
        try {
            dest.writeString(sessionId);
            dest.writeString(channel);

            dest.writeString(stage);
            dest.writeString(source);
            dest.writeString(errorMessage);

            dest.writeLong(requestStart);
            dest.writeLong(requestEnd);

            dest.writeLong(connectStart);
            dest.writeLong(connectEnd);
            dest.writeString(extra);
        } catch (Throwable t) {
            // 忽略
        }

    }

    public static final Creator<ConnectionRecord> CREATOR = new Creator<ConnectionRecord>() {
        @Override
        public final ConnectionRecord[] newArray(int size) {
            return new ConnectionRecord[size];
        }

        @Override
        public final ConnectionRecord createFromParcel(Parcel in) {
            // Starts from the field defaults, then sets every field in the order written: session
            // id, channel, stage, source, error message, the four times, then extra.
            ConnectionRecord record = new ConnectionRecord();

            record.setSessionId(in.readString());
            record.setChannel(in.readString());

            record.setStage(in.readString());
            record.setSource(in.readString());
            record.setErrorMessage(in.readString());

            record.setRequestStart(in.readLong());
            record.setRequestEnd(in.readLong());

            record.setConnectStart(in.readLong());
            record.setConnectEnd(in.readLong());

            record.setExtra(in.readString());

            return record;
        }
    };
}
