/*
 * A message object that carries tagged notifications between components. tag tells receivers what
 * kind of message it is, and the remaining fields carry whatever payload that kind needs. Each
 * constructor fills tag plus a chosen subset of code, message, flag, value, object, data and
 * ismain, leaving the others at their defaults, so a receiver should read only the fields its tag
 * implies. flag, value, ismain and valueKey have getters but no setters, so only the constructors
 * can set the first three.
 */
package com.pellatia.cashier.bean;

public class EventBusMsg {

    public int code;//响应码
    public String tag;// 区分不同的msg标识
    public String message; //消息
    private Object data; // 数据对象
    private int value;
    private boolean flag;
    private Object object;
    private boolean ismain;
    private boolean isRecovery;
    private long valueKey;

    public EventBusMsg() {
    }

    public EventBusMsg(String tag) {
        this.tag = tag;
    }

    /**
     * A String second argument picks this constructor and fills message; any other object as the
     * second argument goes to the (tag, Object) constructor and fills object.
     */
    public EventBusMsg(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    public EventBusMsg(String tag, boolean flag) {
        this.tag = tag;
        this.flag = flag;
    }

    /**
     * Holds the same fields as the (tag, int, boolean) constructor with the argument order
     * reversed; the order of the argument types decides which one is called.
     */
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

    /**
     * A String third argument selects this overload and fills message. Any other third argument
     * selects the (tag, int, Object) overload and lands in object instead.
     */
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

    public EventBusMsg(String tag, int code, Object object, boolean isFlag) {
        this.tag = tag;
        this.code = code;
        this.object = object;
        this.flag = isFlag;
    }

    /**
     * The int here fills value, not code. code is set only by the three constructors that pair it
     * with a message or an object.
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

    public EventBusMsg(String tag, Object object) {
        this.tag = tag;
        this.object = object;
    }

    public EventBusMsg(String tag, Object object, boolean ismain) {
        this.tag = tag;
        this.object = object;
        this.ismain = ismain;
    }

    /**
     * The only constructor that fills data. The first object goes to object and the second to
     * data; otherwise data is set only through setData.
     */
    public EventBusMsg(String tag, Object object, Object object2) {
        this.tag = tag;
        this.object = object;
        this.data = object2;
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
