/*
 * Mutable holder for one trip snapshot, delivered whole through SctxMsgInterface.stcxMsgListener.
 * Each primitive field has one getter and one setter, so a new object reads 0 everywhere until
 * set, which also means status 0. Its distances, time, remainingDistance and estimatedTime fields
 * match the parameters of SCTXRouteStatusChange.onRouteStatusChange; price has no counterpart
 * there. No setter validates its input, so setStatus accepts values outside the listed 0 to 2.
 */
package com.syrelio.whjc.map_export.entity;

/**
 * Description:顺风车的传递数据对象
 */
public class SCTXMsgEntity {

    //预估费用
    private long price;
    //行程状态
    //0.未开始（接单，页面为司机接单，但未点出发，司机点了）
    //1.行程中（点击司机出发，执行导航），此时计价开始
    //2.到达终点（到达终点），计价停止
    private int status;

    //总里程（手动计价为总里程）
    private float distances;
    //与终点预估距离
    private float remainingDistance;
    //预估时间
    private long estimatedTime;
    //行程用时为总等时
    private long time;

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getDistances() {
        return distances;
    }

    public void setDistances(float distances) {
        this.distances = distances;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public float getRemainingDistance() {
        return remainingDistance;
    }

    public void setRemainingDistance(float remainingDistance) {
        this.remainingDistance = remainingDistance;
    }

    public long getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(long estimatedTime) {
        this.estimatedTime = estimatedTime;
    }
}
