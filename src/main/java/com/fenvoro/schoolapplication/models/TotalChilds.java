/*
 * Groups a status string and a message string with an array of StudentList entries, exposing each
 * through a getter and setter.
 */
package com.fenvoro.schoolapplication.models;

public class TotalChilds {

    private String Status;
    private StudentList[] StudentList;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Uses the fully qualified class name since the field is also named StudentList; it is the
     * same type either way.
     */
    public com.fenvoro.schoolapplication.models.StudentList[] getStudentList() {
        return StudentList;
    }

    public void setStudentList(com.fenvoro.schoolapplication.models.StudentList[] studentList) {
        StudentList = studentList;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    private String Message;



}
