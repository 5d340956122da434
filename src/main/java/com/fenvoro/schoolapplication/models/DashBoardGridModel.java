/*
 * Pairs a tile title with a drawable resource id; both are set once in the constructor, and
 * nothing here changes them afterwards.
 */
package com.fenvoro.schoolapplication.models;

/**
 * One dashboard tile: its title and the drawable shown above it.
 */
public class DashBoardGridModel {
    private String title;
    private int imageId;

    public DashBoardGridModel(String title, int imageId) {
        this.title = title;
        this.imageId = imageId;
    }

    public String getTitle() {
        return title;
    }

    public int getImageId() {
        return imageId;
    }
}
