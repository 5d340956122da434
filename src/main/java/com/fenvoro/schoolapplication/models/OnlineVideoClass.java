/*
 * Describes one element of the array that OnlineVideoResponse carries: publish date, subject,
 * content, a from date, a to date and a video URL. All are strings set by the only constructor.
 */
package com.fenvoro.schoolapplication.models;

public class OnlineVideoClass {

    public OnlineVideoClass(String pubDate, String subjectName, String content, String fromDate, String toDate, String videoURL) {
        PubDate = pubDate;
        SubjectName = subjectName;
        Content = content;
        FromDate = fromDate;
        ToDate = toDate;
        VideoURL = videoURL;
    }

    private String PubDate;

    private String SubjectName;

    private String Content;

    /**
     * The from and to dates are stored as given; nothing here checks that either parses or that
     * one precedes the other.
     */
    private String FromDate;

    private String ToDate;

    /**
     * Kept as text; it is not parsed or checked as a URL here.
     */
    private String VideoURL;


    public String getPubDate() {
        return PubDate;
    }

    public void setPubDate(String pubDate) {
        PubDate = pubDate;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getVideoURL() {
        return VideoURL;
    }

    public void setVideoURL(String videoURL) {
        VideoURL = videoURL;
    }
}
