package com.zentetra.model;

/**
 * A news item of the feed.
 */
public class Model {

    private String title;

    public Model(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
