/*
 * Groups a status string, a message string and an array of NewsNotice items behind getters and
 * setters, with no other behaviour.
 */
package com.fenvoro.schoolapplication.models;

public class NewsNoticeModel {

    private String Status;
    private String Message;
    private NewsNotice[] NewsNotice;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public NewsNotice[] getNewsNotice() {
        return NewsNotice;
    }

    /**
     * Keeps the passed array itself, not a copy.
     */
    public void setNewsNotice(NewsNotice[] newsNotice) {
        NewsNotice = newsNotice;
    }



}
