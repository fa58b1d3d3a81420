/*
 * Holds a lazily created shared instance offering init, event calls that take an event id with an
 * optional label and parameter map, and page start and end hooks keyed by page name.
 */
package com.syrelio.whjc.adapter.manager;

import java.util.Map;

public class TalkingDataManage {

    public static TalkingDataManage talkingDataManage;

    /**
     * Double-checked creation under the class lock; the second null check stops a waiting thread
     * from creating another instance.
     */
    public static TalkingDataManage getInstace() {
        if (null == talkingDataManage) {
            synchronized (TalkingDataManage.class) {
                if (null == talkingDataManage) {
                    talkingDataManage = new TalkingDataManage();
                }
            }
        }
        return talkingDataManage;
    }

    public void init() {

    }

    public  void setEvent(String eventId) {

    }

    public  void setEvent(String eventId, String label) {

    }

    public  void setEvent(String eventId, String label, Map<String, String> param) {

    }

    public void onPageStart(String pageName) {

    }

    public void onPageEnd(String pageName) {

    }

}
