/*
 * Holds a status string, a message string and an array of AttendencecModels records, with getters
 * and setters only.
 */
package com.fenvoro.schoolapplication.models;

public class StudentAttendenceModel {
    private String Status;
    private AttendencecModels [] AttendencecModels;
    private String Message;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * The fully qualified type spells out the class here because the field shares its simple name;
     * both forms denote the same type.
     */
    public com.fenvoro.schoolapplication.models.AttendencecModels[] getAttendencecModels() {
        return AttendencecModels;
    }

    public void setAttendencecModels(com.fenvoro.schoolapplication.models.AttendencecModels[] attendencecModels) {
        AttendencecModels = attendencecModels;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }



}
