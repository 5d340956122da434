/*
 * Bundles a status string and a message string with an array of HolidayandEvents entries. Each is
 * exposed through a getter and setter, and the class adds no behaviour of its own.
 */
package com.fenvoro.schoolapplication.models;

public class HolidayModel {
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

    public HolidayandEvents[] getHolidayandEvents() {
        return HolidayandEvents;
    }

    public void setHolidayandEvents(HolidayandEvents[] holidayandEvents) {
        HolidayandEvents = holidayandEvents;
    }

    private  String Status;
    private  String Message;
    private  HolidayandEvents[] HolidayandEvents;

}
