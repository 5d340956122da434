package com.fenvoro.schoolapplication.models;

/**
 * The element type of VideoClass's unused datas list.
 */
public class VideoModel {
}
