/*
 * Holds the quick-reply phrases offered in the chat screen, built for the current service type and
 * order status. setShortcutMessageList refills one shared list from the fixed phrase sets,
 * getShortcutMessageList hands that list out, and clear drops it. The single instance is created
 * lazily under a class lock.
 */
package com.syrelio.whjc.main.util;

import com.syrelio.whjc.base_adapter.enums.ServiceType;

import java.util.ArrayList;

public class IMShortcutMessage {
    private ArrayList<String> shortcutMessageList;
    /**
     * Volatile so the double-checked creation in getSingleton publishes a fully built instance to
     * other threads.
     */
    private static volatile IMShortcutMessage imShortcutMessage;

    public static IMShortcutMessage getSingleton(){
        if (imShortcutMessage == null){
            synchronized (IMShortcutMessage.class){
                if (imShortcutMessage == null){
                    imShortcutMessage = new IMShortcutMessage();
                }
            }
        }
        return imShortcutMessage;
    }

    private IMShortcutMessage(){

    }
    //设置快捷回复数据
    public void setShortcutMessageList(int serviceType,int orderStatus){
        // The same list object is cleared and refilled, so a list obtained earlier from
        // getShortcutMessageList changes under its holder.
        if (shortcutMessageList ==null){
            shortcutMessageList = new ArrayList<>();
        }else {
            shortcutMessageList.clear();
        }
        ServiceType type = ServiceType.valueType(serviceType);
        // The ServiceType match picks the phrase set; within HITCH the raw value also matters: 60
        // gets the driver set, 61 the passenger set, and any other HITCH value leaves the list
        // empty.
        if (ServiceType.SUB_DRIVE == type){
            //代驾车主
            SubdriveCarOwnerShortcutMessage(orderStatus);
        }else if (ServiceType.HITCH == type){
            //顺风车
            if (serviceType == 60){
                hitchDriverShortcutMessage();
            }else if (serviceType == 61){
                hitchPassengerShortcutMessage(orderStatus);
            }
        }else {
            defaultShortcutMessage();
        }
    }

    private void SubdriveCarOwnerShortcutMessage(int status){
        // Status 12 or 13 yields four phrases; every other status yields three.
        if(status == 12 || status == 13){
            shortcutMessageList.add("Hi，我的定位准确，请按导航来接我");
            shortcutMessageList.add("Hi，您别着急，出行安全最重要");
            shortcutMessageList.add("Hi，我马上到，请您稍等一会");
            shortcutMessageList.add("Hi，不好意思，我要迟到几分钟，请您稍等一会");
        }else {
            shortcutMessageList.add("Hi，您大概还有多久到上车地点？");
            shortcutMessageList.add("Hi，请问可以按时出发吗？");
            shortcutMessageList.add("Hi，我的定位准确，你可以按导航来接我");
        }
    }
    private void hitchPassengerShortcutMessage(int status){
        shortcutMessageList.add("您可以顺路接我吗？");
        shortcutMessageList.add("不需要进小区。");
        shortcutMessageList.add("我的出发点定位准确。");
        shortcutMessageList.add("是否可以早10分钟出发？");
        shortcutMessageList.add("是否可以早20分钟出发？");
        shortcutMessageList.add("是否可以晚10分钟出发？");
        shortcutMessageList.add("是否可以晚20分钟出发？");
        shortcutMessageList.add("好的。");
        shortcutMessageList.add("可以。");
    }

    private void hitchDriverShortcutMessage(){
        shortcutMessageList.add("我可以顺路接你，是否接受邀请？");
        shortcutMessageList.add("是否可以不进小区？");
        shortcutMessageList.add("你的出发点定位是否准确？");
        shortcutMessageList.add("是否可以走到附近可停车点上车？");
        shortcutMessageList.add("是否可以早10分钟出发？");
        shortcutMessageList.add("是否可以早20分钟出发？");
        shortcutMessageList.add("是否可以晚10分钟出发？");
        shortcutMessageList.add("是否可以晚20分钟出发？");
        shortcutMessageList.add("路况较差，可能要晚10分钟到。");
        shortcutMessageList.add("好的。");
    }

    private void defaultShortcutMessage(){
        shortcutMessageList.add("您好，我的定位准确，请按导航来接我");
        shortcutMessageList.add("我已到达上车点，请您尽快过来");
        shortcutMessageList.add("我已经出发，马上到，请您稍等");
        shortcutMessageList.add("不好意思，我还要几分钟，请您稍等一会");
        shortcutMessageList.add("师傅，我手机没多少电了，尽量不打电话");
        shortcutMessageList.add("师傅您好，您还有多久到");
        shortcutMessageList.add("不好意思，我现在不方便接电话，麻烦发消息跟我沟通");
        shortcutMessageList.add("师傅，我有行李，方便带行李吗");
        shortcutMessageList.add("师傅，您好，我有宠物，请问可以带宠物上车吗");
        shortcutMessageList.add("师傅，您好，我下车地点输错了，上车后可以更换地点吗");
    }


    //获取快捷回复数据
    public ArrayList<String> getShortcutMessageList(){
        // Returns the live field, which is null before the first setShortcutMessageList call and
        // after clear.
        return shortcutMessageList;
    }

    public void clear(){
        // Setting the field to null makes the next setShortcutMessageList build a fresh list.
        if (shortcutMessageList!=null){
            shortcutMessageList.clear();
            shortcutMessageList = null;
        }
    }
}
