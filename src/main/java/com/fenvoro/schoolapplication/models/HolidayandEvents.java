/*
 * Holds four strings, sysid, value3, dates and value, for one element of the array that
 * HolidayModel carries. The only constructor sets all four, and setters replace them one at a
 * time.
 */
package com.fenvoro.schoolapplication.models;

public class HolidayandEvents {
    private String sysid;
    private String value3;
    private String dates;

    /**
     * The last parameter fills value, whose field is declared at the bottom of the class.
     */
    public HolidayandEvents(String sysid, String value3, String dates, String value) {
        this.sysid = sysid;
        this.value3 = value3;
        this.dates = dates;
        this.value = value;
    }

    public String getSysid() {
        return sysid;
    }

    public void setSysid(String sysid) {
        this.sysid = sysid;
    }

    public String getValue3() {
        return value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    private String value;

}
