/*
 * Pairs a status string and a message string with an array of OnlineVideoClass entries, each
 * reachable through a getter and setter.
 */
package com.fenvoro.schoolapplication.models;

public class OnlineVideoResponse {

    private String Status;
    private String Message;
    private OnlineVideoClass[] OnlineVideoClass;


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

    /**
     * Returns the stored array reference, which is null if nothing has set it.
     */
    public OnlineVideoClass[] getOnlineVideoClass() {
        return OnlineVideoClass;
    }

    public void setOnlineVideoClass(OnlineVideoClass[] onlineVideoClass) {
        OnlineVideoClass = onlineVideoClass;
    }
}
