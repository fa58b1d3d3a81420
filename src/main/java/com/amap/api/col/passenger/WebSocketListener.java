package com.amap.api.col.passenger;

/**
 * Callbacks can arrive on the manager's background handler thread, not the main thread.
 */
public interface WebSocketListener {
    /**
     * websocket链接打开
     */
    void onOpen();

    /**
     * 连接关闭
     */
    void onClose(int code);

    /**
     * 服务端下发消息，透传给接口端
     */
    void onMessage(WebSocketMessage message);

    /**
     * SDK发送消息错误
     *
     * @param errorCode 0-消息处理失败，1-服务端下发消息错误，2-服务端响应超时
     * @param message 消息
     */
    void onMessageError(int errorCode, WebSocketMessage message);

    /**
     * websocket错误回调
     */
    void onFailure(Exception e);
}
