/*
 * Filters server notices against a locally persisted record of when each was last shown.
 * getShowNoticeResp reads the stored JSON list, sets a show flag and last-show time on each notice
 * of the given response, and writes the result back into that response.
 */
package com.syrelio.whjc.main.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrelio.whjc.base_adapter.bean.NoticeContent;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NoticeResp implements Serializable {

    private int cycleTime;
    private List<NoticeContent> content;
    private List<NoticeContent> locatContent;

    public int getCycleTime() {
        return cycleTime;
    }

    public void setCycleTime(int cycleTime) {
        this.cycleTime = cycleTime;
    }

    public List<NoticeContent> getContent() {
        return content;
    }

    public void setContent(List<NoticeContent> content) {
        this.content = content;
    }


    /**
     * 获取展示的公告数据
     * @param resp
     * @return
     */
    public NoticeResp getShowNoticeResp(NoticeResp resp) {
        List<NoticeContent> list = new ArrayList<>();
        // The stored list under HOME_NOTICELIST is parsed with Gson into notice entries. Only
        // their ids and last-show times are used below.
        String noticeListJson = SharedPreferencesUtils.getPersistenceString("HOME_NOTICELIST");
        LogUtil.e(noticeListJson);
        List<NoticeContent> localYetShowNoticeList;
        // A null or empty stored string gives an empty list, so every ordinary notice then counts
        // as never shown.
        if (!TextUtils.isEmpty(noticeListJson)) {
            localYetShowNoticeList = new Gson().fromJson(noticeListJson, new TypeToken<List<NoticeContent>>() {
            }.getType());
        } else {
            localYetShowNoticeList = new ArrayList<>();
        }


        for (NoticeContent content : resp.getContent()) {
            // Type 3 notices are added as they are. Their show flag and time are left untouched,
            // and no frequency check applies.
            if (content.getNoticeType() == 3) {
                list.add(content);
                continue;
            } else {
                //普通公告，service获取到的，需要和本地以及展示过的做比对
                //1、本地存储
                //2、服务端显示频率
                //3、公告id
                long localLastShowTime = 0;
                //第一步，找到最后显示的时间，若没有显示过则直接展示，更新最新顯示时间；若有显示过，则需结合显示频率
                for (NoticeContent currentContent : localYetShowNoticeList) {
                    //查找是否有相同的id
                    if (currentContent.getNoticeId() == content.getNoticeId()) {
                        // The loop has no break, so if the same id is stored twice, the last
                        // entry's time wins.
                        localLastShowTime = currentContent.getLastShowTime();
                    }
                }
                // A time of 0 means the notice was never shown. It is shown now and stamped with
                // the current time.
                if (localLastShowTime == 0) {//展示，更新展示时间
                    content.setShow(true);
                    content.setLastShowTime(System.currentTimeMillis());
                    list.add(content);
                } else {
                    //计算显示频率
                    int diff = TimeUtils.getTimeIntervalSS(localLastShowTime,
                            System.currentTimeMillis());
                    // A negative cycle hides the notice for good once it has been shown.
                    // Otherwise, with a cycle of 60, a diff of 30 hides it and keeps the old time,
                    // while a diff of 90 shows it and stamps now.
                    if (content.getShowCycle() < 0 || diff <= content.getShowCycle()) {
                        content.setShow(false);
                        content.setLastShowTime(localLastShowTime);
                    } else {//展示
                        content.setLastShowTime(System.currentTimeMillis());
                        content.setShow(true);
                    }
                    list.add(content);//放进集合
                }
            }
        }

        // Hidden notices stay in the list with show set to false. The passed response itself is
        // changed and returned, and nothing is read from this instance.
        resp.setContent(list);
        return resp;
    }
}
