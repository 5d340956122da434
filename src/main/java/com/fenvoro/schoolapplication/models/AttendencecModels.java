/*
 * Holds one attendance record as eight plain strings: staff id, student id, date, status, and the
 * student's name, last name, class and section. Values go in through the eight-argument
 * constructor or the setters and come back unchanged through the getters.
 */
package com.fenvoro.schoolapplication.models;

public class AttendencecModels {
    /**
     * Every field is a String with no parsing or validation, so a date or status is kept exactly
     * as given and may be null.
     */
    private String StaffId;
    private String AttendenceDate;
    private String AttendenceStatus;
    private String LastName;
    private String Section;
    private String StdClass;
    private String Name;
    private String StudentId;



    /**
     * Leaves all eight fields null until the setters fill them.
     */
    public AttendencecModels() {
    }

    /**
     * The argument order differs from the field order: staff id, date, status, last name, section,
     * class, name, then student id last.
     */
    public AttendencecModels(String staffId, String attendenceDate, String attendenceStatus, String lastName, String section, String stdClass, String name, String studentId) {
        this.StaffId = staffId;
        this.AttendenceDate = attendenceDate;
        this.AttendenceStatus = attendenceStatus;
        this.LastName = lastName;
        this.Section = section;
        this.StdClass = stdClass;
        this.Name = name;
        this.StudentId = studentId;
    }

    public String getStaffId() {
        return StaffId;
    }

    public void setStaffId(String staffId) {
        StaffId = staffId;
    }

    public String getAttendenceDate() {
        return AttendenceDate;
    }

    public void setAttendenceDate(String attendenceDate) {
        AttendenceDate = attendenceDate;
    }

    public String getAttendenceStatus() {
        return AttendenceStatus;
    }

    public void setAttendenceStatus(String attendenceStatus) {
        AttendenceStatus = attendenceStatus;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getSection() {
        return Section;
    }

    public void setSection(String section) {
        Section = section;
    }

    public String getStdClass() {
        return StdClass;
    }

    public void setStdClass(String stdClass) {
        StdClass = stdClass;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }



}
