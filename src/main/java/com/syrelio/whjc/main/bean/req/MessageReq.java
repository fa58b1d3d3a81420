/*
 * Paging request body whose four int fields all default to 0 until set; callers choose the page
 * with currentPage and its length with pageSize.
 */
package com.syrelio.whjc.main.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * One page of the passenger's messages (/message/passenger/notificationList); noticeType 1 is events, 2 is notices.
 */
public class MessageReq extends EcarRequestApi {
    private int currentPage;
    private int pageSize;
    private int noticeType;
    /**
     * Held as an int here, unlike the String areaCode carried by DataBase and LoginInfoReq.
     */
    private int areaCode;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }
}
