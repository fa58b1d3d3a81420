/*
 * Serializable notice record carrying display fields, a redirect type and URL, per-platform jump
 * URLs, show timing and a visibility flag. Identity rests only on noticeId: equals and hashCode
 * ignore every other field. This lets hash-based collections treat two copies of the same notice
 * with different content as one entry.
 */
package com.syrelio.whjc.base_adapter.bean;

import java.io.Serializable;

public class NoticeContent implements Serializable {

    private int isLogin;
    private JumpUrl jumpUrl;
    private long lastShowTime;
    private int noticeId;
    private String noticeTitle;
    private int noticeType;
    private String noticeImageUrl;
    private String noticeContent;
    private long showCycle;
    private int level;
    private int redirectType;
    private String redirectTypeUrl;
    private String currShowTime;
    private boolean isShow;

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public JumpUrl getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(JumpUrl jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeImageUrl() {
        return noticeImageUrl;
    }

    public void setNoticeImageUrl(String noticeImageUrl) {
        this.noticeImageUrl = noticeImageUrl;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public long getShowCycle() {
        return showCycle;
    }

    public void setShowCycle(long showCycle) {
        this.showCycle = showCycle;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public String getRedirectTypeUrl() {
        return redirectTypeUrl;
    }

    public void setRedirectTypeUrl(String redirectTypeUrl) {
        this.redirectTypeUrl = redirectTypeUrl;
    }

    public String getCurrShowTime() {
        return currShowTime;
    }

    public void setCurrShowTime(String currShowTime) {
        this.currShowTime = currShowTime;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Equal only when obj has exactly this class and the same noticeId. For example, two notices
     * with id 7 and different titles are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // NoticeContent.
        if (obj.getClass() != this.getClass()) return false;
        return ((NoticeContent) obj).noticeId == this.noticeId;
    }

    /**
     * Returns the id itself, consistent with equals; id 7 hashes to 7.
     */
    @Override
    public int hashCode() {
        return noticeId;
    }

    /**
     * Holds separate iOS and Android targets for the notice's jump link.
     */
    public static class JumpUrl implements Serializable {
        private String iosUrl;
        private String androidUrl;

        public String getIosUrl() {
            return iosUrl;
        }

        public void setIosUrl(String iosUrl) {
            this.iosUrl = iosUrl;
        }

        public String getAndroidUrl() {
            return androidUrl;
        }

        public void setAndroidUrl(String androidUrl) {
            this.androidUrl = androidUrl;
        }
    }
}
