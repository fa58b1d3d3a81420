/*
 * Response data for the ticket check request, passed to
 * LoginContract.View.getTicketCheckStateSuccess. It carries a success flag, a web page address and
 * an app id.
 */
package com.syrelio.whjc.login.bean.resp;

public class TicketCheckStateResp {
    /**
     * Defaults to false if the response omits it.
     */
    boolean ticketState;// 是否获取成功

    String ticketH5Url; // TencentCaptcha.js h5加载地址
    String appid;       // 腾讯云行为验证生成的AppId

    public boolean isTicketState() {
        return ticketState;
    }

    public void setTicketState(boolean ticketState) {
        this.ticketState = ticketState;
    }

    public String getTicketH5Url() {
        return ticketH5Url;
    }

    public void setTicketH5Url(String ticketH5Url) {
        this.ticketH5Url = ticketH5Url;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }
}
