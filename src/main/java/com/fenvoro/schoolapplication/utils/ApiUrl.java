/*
 * Each constant is BASE_URL followed by one path segment, and the trailing slash of BASE_URL
 * supplies the separator.
 */
package com.fenvoro.schoolapplication.utils;

/**
 * The school server's URLs. All of them share one base, which points at the server stand-in on
 * this machine (stubs/server).
 */
public class ApiUrl {
    /**
     * All of these are compile-time constants, inlined into the classes that use them, so a change
     * to BASE_URL also needs those classes recompiled.
     */
    public static final String BASE_URL = "http://localhost:18080/";
    public static final String login = BASE_URL + "login";
    public static final String std_list = BASE_URL + "std_list";
    public static final String std_profile = BASE_URL + "std_profile";
    public static final String std_attendence = BASE_URL + "std_attendence";
    public static final String hw = BASE_URL + "hw";
    public static final String NewsNotice = BASE_URL + "NewsNotice";
    public static final String holiday = BASE_URL + "holiday";
    public static final String OnlineVideoClass = BASE_URL + "OnlineVideoClass";
}
