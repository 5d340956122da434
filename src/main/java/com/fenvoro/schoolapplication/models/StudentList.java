/*
 * Holds one student's summary as nine strings: first, last and full name, student id, registration
 * number, image value, Expr1, and current class and section ids. The full constructor sets all
 * nine and the empty one sets none; setters change fields singly afterwards. Instances fill the
 * array that TotalChilds carries.
 */
package com.fenvoro.schoolapplication.models;

public class StudentList {

    private String LName;
    /**
     * Stored and returned unchanged; no method here interprets it.
     */
    private String Expr1;
    private String StdImage;
    private String FName;
    private String StudentId;
    private String Name;
    private String RegNo;
    private String CurSectionId;

    /**
     * Takes curClassId last although its field is declared further down, so positional arguments
     * must follow this order, not the field layout.
     */
    public StudentList(String LName, String expr1, String stdImage, String FName, String studentId, String name, String regNo, String curSectionId, String curClassId) {
        this.LName = LName;
        Expr1 = expr1;
        StdImage = stdImage;
        this.FName = FName;
        StudentId = studentId;
        Name = name;
        RegNo = regNo;
        CurSectionId = curSectionId;
        CurClassId = curClassId;
    }

    public String getCurSectionId() {
        return CurSectionId;
    }

    public void setCurSectionId(String curSectionId) {
        CurSectionId = curSectionId;
    }

    public String getCurClassId() {
        return CurClassId;
    }

    public void setCurClassId(String curClassId) {
        CurClassId = curClassId;
    }

    private String CurClassId;




    /**
     * Leaves every field null, including the class and section ids.
     */
    public StudentList() {
    }


    public String getLName() {
        return LName;
    }

    public void setLName(String LName) {
        this.LName = LName;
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

    public String getRegNo() {
        return RegNo;
    }

    public void setRegNo(String RegNo) {
        this.RegNo = RegNo;
    }
}
