/*
 * Holds three strings, a status, a contact number and a message, set together by the constructor
 * and changeable one at a time.
 */
package com.fenvoro.schoolapplication.models;

public class LoginModel {

    /**
     * There is no empty constructor, so Java code must pass all three values, any of which may be
     * null.
     */
    public LoginModel(String status, String contactNo, String message) {
        Status = status;
        ContactNo = contactNo;
        Message = message;
    }

    private String Status;
    private String ContactNo;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getContactNo() {
        return ContactNo;
    }

    public void setContactNo(String contactNo) {
        ContactNo = contactNo;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    private String Message;
}
