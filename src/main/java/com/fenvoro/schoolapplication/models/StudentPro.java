/*
 * Wraps a status string, a message string and an array of StudentProfile entries behind plain
 * getters and setters.
 */
package com.fenvoro.schoolapplication.models;

public class StudentPro {

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public StudentProfile[] getStudentProfile() {
        return StudentProfile;
    }

    /**
     * Stores the given array as is; a null argument leaves the getter returning null.
     */
    public void setStudentProfile(StudentProfile[] studentProfile) {
        StudentProfile = studentProfile;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    private String Status;
    private StudentProfile[] StudentProfile;
    private String Message;

}
