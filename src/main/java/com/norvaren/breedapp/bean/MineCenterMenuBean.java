/*
 * Pairs a title with an int image, both set once in the constructor. There are no setters, so an
 * entry stays fixed after it is made.
 */
package com.norvaren.breedapp.bean;

/**
 * A menu entry (title and icon) of the home and mine pages.
 */
public class MineCenterMenuBean {

    private String title;
    private int image;

    public MineCenterMenuBean(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
