/*
 * Holds six strings for one element of the array that NewsNoticeModel carries: description, title,
 * submit date, class name, section name and trmd. Either constructor creates it, and setters fill
 * or replace fields afterwards; no field is checked or derived.
 */
package com.fenvoro.schoolapplication.models;

public class NewsNotice {

    /**
     * Leaves all six fields null for callers that set them one by one.
     */
    public NewsNotice() {
    }

    /**
     * Class name is taken last although title precedes it in the list. Since every parameter is a
     * String, a call with the arguments in another order still compiles.
     */
    public NewsNotice(String description, String trmd, String section_name, String submitDate, String title,String class_name) {
        Description = description;
        this.trmd = trmd;
        this.section_name = section_name;
        SubmitDate = submitDate;
        Title = title;
        this.class_name=class_name;
    }

    private String Description;
    private  String trmd;
    private String section_name;
    private  String SubmitDate;
    private  String Title;
    private String class_name;



    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getTrmd() {
        return trmd;
    }

    public void setTrmd(String trmd) {
        this.trmd = trmd;
    }

    public String getSection_name() {
        return section_name;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public String getSubmitDate() {
        return SubmitDate;
    }

    public void setSubmitDate(String submitDate) {
        SubmitDate = submitDate;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }



    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }
}
