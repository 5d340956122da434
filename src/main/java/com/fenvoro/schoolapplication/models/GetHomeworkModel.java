/*
 * Carries one homework entry as eight strings: content, title, date, time, subject, class, section
 * and an image value. Instances are the elements of the array that HomeworkModels holds, and each
 * field can be read or replaced after construction.
 */
package com.fenvoro.schoolapplication.models;

public class GetHomeworkModel {

    /**
     * This is the only constructor, and there is no empty one, so any instance built in Java code
     * must supply all eight strings. The time comes last, after the image.
     */
    public GetHomeworkModel(String homeWorkContent, String homeWorkTitle, String homeWorkDate, String subjectName, String homeWorkSection, String homeWorkClass, String homeWorkImage,String homeWorkTime) {
        HomeWorkContent = homeWorkContent;
        HomeWorkTitle = homeWorkTitle;
        HomeWorkDate = homeWorkDate;
        SubjectName = subjectName;
        HomeWorkSection = homeWorkSection;
        HomeWorkClass = homeWorkClass;
        HomeWorkImage = homeWorkImage;
        HomeWorkTime = homeWorkTime;
    }

    private String HomeWorkContent;

    private String HomeWorkTitle;

    private String HomeWorkDate;

    private String SubjectName;

    private String HomeWorkSection;

    private String HomeWorkClass;

    /**
     * Stored as an opaque string; nothing here checks whether it is empty or null.
     */
    private String HomeWorkImage;

    /**
     * Kept apart from the date; the two strings are never combined or compared here.
     */
    private String HomeWorkTime;




    public String getHomeWorkContent() {
        return HomeWorkContent;
    }

    public void setHomeWorkContent(String homeWorkContent) {
        HomeWorkContent = homeWorkContent;
    }

    public String getHomeWorkTitle() {
        return HomeWorkTitle;
    }

    public void setHomeWorkTitle(String homeWorkTitle) {
        HomeWorkTitle = homeWorkTitle;
    }

    public String getHomeWorkDate() {
        return HomeWorkDate;
    }

    public void setHomeWorkDate(String homeWorkDate) {
        HomeWorkDate = homeWorkDate;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getHomeWorkSection() {
        return HomeWorkSection;
    }

    public void setHomeWorkSection(String homeWorkSection) {
        HomeWorkSection = homeWorkSection;
    }

    public String getHomeWorkClass() {
        return HomeWorkClass;
    }

    public void setHomeWorkClass(String homeWorkClass) {
        HomeWorkClass = homeWorkClass;
    }

    public String getHomeWorkImage() {
        return HomeWorkImage;
    }

    public void setHomeWorkImage(String homeWorkImage) {
        HomeWorkImage = homeWorkImage;
    }

    public String getHomeWorkTime() {
        return HomeWorkTime;
    }

    public void setHomeWorkTime(String homeWorkTime) {
        HomeWorkTime = homeWorkTime;
    }


}
