package com.syrelio.whjc.login.export.bean;

/**
 * Result of the behaviour captcha page, handed over as JSON ("verification"): the ticket and
 * random string that go with the SMS code request of type 85.
 */
public class TicketCheckStateBean {
    private String ticket;
    private String randstr;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getRandstr() {
        return randstr;
    }

    public void setRandstr(String randstr) {
        this.randstr = randstr;
    }
}
