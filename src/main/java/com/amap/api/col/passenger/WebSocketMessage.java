/*
 * Carries one message between the WebSocket manager and its listeners: business type, message id,
 * RPC id and content. The setters are protected, so outside this package and subclasses a message
 * can only be read. It is parcelled as one int followed by three strings.
 */
package com.amap.api.col.passenger;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Websocket长链接传递消息
 */
public final class WebSocketMessage implements Parcelable {

    /**
     * 业务类型
     */
    private int bizType;
    /**
     * 用于服务端标记消息的唯一性
     */
    private String messageId;
    /**
     * 用于服务端关联rpc消息使用
     */
    private String rpcId;
    /**
     * 消息主体
     */
    private String content;

    public WebSocketMessage() {}

    /**
     * Must read fields in the order writeToParcel writes them: bizType, messageId, rpcId, then
     * content. Any mismatch shifts every later field.
     */
    protected WebSocketMessage(Parcel in) {
        bizType = in.readInt();
        messageId = in.readString();
        rpcId = in.readString();
        content = in.readString();
    }

    public final int getBizType() {
        return bizType;
    }

    protected final void setBizType(int bizType) {
        this.bizType = bizType;
    }

    protected final void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public final String getMessageId() {
        return messageId;
    }

    protected final void setRpcId(String rpcId) {
        this.rpcId = rpcId;
    }

    public final String getContent() {
        return content;
    }

    protected final void setContent(String content) {
        this.content = content;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bizType);
        dest.writeString(messageId);
        dest.writeString(rpcId);
        dest.writeString(content);
    }

    /**
     * Rebuilds messages through the Parcel constructor, so the field order lives only in that
     * constructor and in writeToParcel.
     */
    public static final Creator<WebSocketMessage> CREATOR = new Creator<WebSocketMessage>() {
        @Override
        public final WebSocketMessage createFromParcel(Parcel in) {
            return new WebSocketMessage(in);
        }

        @Override
        public final WebSocketMessage[] newArray(int size) {
            return new WebSocketMessage[size];
        }
    };
}
