/*
 * Holds one student's profile as twelve strings: contact number, first, last and full names,
 * mother's and father's names, date of birth, registration number, student id, an image value,
 * Expr1 and Expr2. It is the element type of StudentPro's array. The full constructor fills every
 * field, while the empty one leaves them all null for the setters to fill.
 */
package com.fenvoro.schoolapplication.models;

public class StudentProfile {

    /**
     * The parameter order is contact number, last name, mother name, date of birth, registration
     * number, Expr1, image, Expr2, first name, student id, name, father name. All twelve are
     * strings, so a swapped argument compiles without error.
     */
    public StudentProfile(String contactNo, String LName, String motherName, String DOB, String regNo, String expr1, String stdImage, String expr2, String FName, String studentId, String name, String fatherName) {
        ContactNo = contactNo;
        this.LName = LName;
        MotherName = motherName;
        this.DOB = DOB;
        RegNo = regNo;
        Expr1 = expr1;
        StdImage = stdImage;
        Expr2 = expr2;
        this.FName = FName;
        StudentId = studentId;
        Name = name;
        FatherName = fatherName;
    }

    public StudentProfile() {

    }

    private String ContactNo;
    private String LName;
    private String MotherName;
    /**
     * The date of birth is a raw string, not parsed or checked for format here.
     */
    private String DOB;
    private String RegNo;
    /**
     * Expr1 and Expr2 are stored and returned as given; no method here reads them.
     */
    private String Expr1;
    private String StdImage;
    private String Expr2;
    private String FName;
    private String StudentId;
    private String Name;
    private String FatherName;

    public String getContactNo() {
        return ContactNo;
    }

    public void setContactNo(String ContactNo) {
        this.ContactNo = ContactNo;
    }

    public String getLName() {
        return LName;
    }

    public void setLName(String LName) {
        this.LName = LName;
    }

    public String getMotherName() {
        return MotherName;
    }

    public void setMotherName(String MotherName) {
        this.MotherName = MotherName;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getRegNo() {
        return RegNo;
    }

    public void setRegNo(String RegNo) {
        this.RegNo = RegNo;
    }

    public String getExpr1() {
        return Expr1;
    }

    public void setExpr1(String Expr1) {
        this.Expr1 = Expr1;
    }

    public String getStdImage() {
        return StdImage;
    }

    public void setStdImage(String StdImage) {
        this.StdImage = StdImage;
    }

    public String getExpr2() {
        return Expr2;
    }

    public void setExpr2(String Expr2) {
        this.Expr2 = Expr2;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String StudentId) {
        this.StudentId = StudentId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String FatherName) {
        this.FatherName = FatherName;
    }
}
