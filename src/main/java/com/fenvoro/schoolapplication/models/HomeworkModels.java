/*
 * Wraps a status string, a message string and an array of GetHomeworkModel entries, with plain
 * accessors and no logic.
 */
package com.fenvoro.schoolapplication.models;

public class HomeworkModels {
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

    public GetHomeworkModel[] getGetHomeworkModel() {
        return GetHomeworkModel;
    }

    /**
     * Stores the caller's array reference as is, so later edits to that array show through the
     * getter.
     */
    public void setGetHomeworkModel(GetHomeworkModel[] getHomeworkModel) {
        GetHomeworkModel = getHomeworkModel;
    }

    private  String Status;
    private  String Message;
    private GetHomeworkModel[] GetHomeworkModel;



}
