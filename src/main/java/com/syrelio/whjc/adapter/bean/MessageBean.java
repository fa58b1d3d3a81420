package com.syrelio.whjc.adapter.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One message of /message/passenger/notificationList. noticeType 1 is an event (item type 1,
 * shown with a picture), 2 a notice (item type 0). redirectType 1 opens redirectTypeUrl as a web
 * page, 2 the native screen named by jumpUrl. The read flag is kept on the device only.
 */
public class MessageBean implements Serializable, MultiItemEntity {
    private Integer noticeId;
    private int noticeType;
    private String noticeTitle;
    private String noticeContent;
    private String noticeImageUrl;
    private String createTime;
    /**
     * When the message took effect, in milliseconds; compared with the last read time.
     */
    private long effectiveTime;
    private int redirectType;
    private String redirectTypeUrl;
    private JumpUrl jumpUrl;
    private boolean isRead;

    /**
     * 1 for an event, 0 for a notice.
     */
    @Override
    public int getItemType() {
        return noticeType == 1 ? 1 : 0;
    }

    public Integer getNoticeId() {
        return noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeImageUrl() {
        return noticeImageUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public String getRedirectTypeUrl() {
        return redirectTypeUrl;
    }

    public JumpUrl getJumpUrl() {
        return jumpUrl;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * The native screen a message opens.
     */
    public static class JumpUrl implements Serializable {
        private String androidUrl;

        public String getAndroidUrl() {
            return androidUrl;
        }
    }
}
