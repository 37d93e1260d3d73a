/*
 * Four feedback states; each constant carries an empty title string.
 */
package com.zoho.translate.networkhelpers.models;

public enum FeedbackType{

    NONE,
    GOOD,
    BAD,
    EDIT;

    private final String title;

    FeedbackType() {
        this.title = "";
    }
}
