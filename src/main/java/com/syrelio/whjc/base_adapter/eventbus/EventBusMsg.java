/*
 * Carries one event-bus message: a string tag plus optional slots for a code, message, flag, int
 * value and two untyped objects. Each constructor fills only the slots it names and leaves the
 * rest at Java defaults (null, 0, false), so a reader must know which constructor the sender used.
 * The object and data slots also have setters; flag, ismain and value are set only through
 * constructors.
 */
package com.syrelio.whjc.base_adapter.eventbus;

/**
 * 自定义的EventBus的消息对象
 */
public class EventBusMsg {
    /**
     * Identifies the kind of message; every constructor except the no-argument one sets it.
     */
    public String tag;
    private Object object;
    /**
     * Filled only by the (tag, object, data) constructor or setData; the two-argument constructors
     * whose parameter is named data store it in object instead.
     */
    private Object data;
    public String message;
    public int code;
    private boolean flag;
    private boolean ismain;
    private int value;
    private long valueKey;
    private boolean isRecovery;
    public EventBusMsg() {

    }

    public EventBusMsg(String tag) {
        this.tag = tag;
    }

    public EventBusMsg(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    public EventBusMsg(String tag, boolean flag) {
        this.tag = tag;
        this.flag = flag;
    }

    public EventBusMsg(String tag, boolean flag, int value) {
        this.tag = tag;
        this.flag = flag;
        this.value = value;
    }

    public EventBusMsg(String tag, boolean flag, Object object) {
        this.tag = tag;
        this.flag = flag;
        this.object = object;
    }

    public EventBusMsg(String tag, int code, String message) {
        this.tag = tag;
        this.code = code;
        this.message = message;
    }

    public EventBusMsg(String tag, int code, Object object) {
        this.tag = tag;
        this.code = code;
        this.object = object;
    }

    public EventBusMsg(String tag, int code, Object object, boolean flag) {
        this.tag = tag;
        this.code = code;
        this.object = object;
        this.flag = flag;
    }

    /**
     * Java picks this overload over (String, Object) for a primitive int, so new EventBusMsg(tag,
     * 5) sets value to 5 and leaves object null; an Integer variable picks (String, Object)
     * instead.
     */
    public EventBusMsg(String tag, int value) {
        this.tag = tag;
        this.value = value;
    }

    public EventBusMsg(String tag, int value, boolean flag) {
        this.tag = tag;
        this.value = value;
        this.flag = flag;
    }

    /**
     * Despite the parameter name, the argument goes into object, so subscribers read it with
     * getObject while getData returns null.
     */
    public EventBusMsg(String tag, Object data) {
        this.tag = tag;
        this.object = data;
    }

    public EventBusMsg(String tag, Object data, boolean isMain) {
        this.tag = tag;
        this.object = data;
        this.ismain = isMain;
    }

    public EventBusMsg(String tag, Object object, Object data) {
        this.tag = tag;
        this.object = object;
        this.data = data;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isFlag() {
        return flag;
    }

    public boolean isIsmain() {
        return ismain;
    }

    public int getValue() {
        return value;
    }

    public long getValueKey() {
        return valueKey;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
