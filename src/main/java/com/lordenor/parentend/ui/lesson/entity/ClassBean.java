/*
 * Holds three flags for a class as strings rather than booleans, so readers must compare their
 * text.
 */
package com.lordenor.parentend.ui.lesson.entity;

public class ClassBean {

    public String hasBeforeScoreFlag;
    public String hasScoreInputFlag;
    public String hasLiveBackFlag;

    public String getHasBeforeScoreFlag() {
        return hasBeforeScoreFlag;
    }

    public String getHasScoreInputFlag() {
        return hasScoreInputFlag;
    }

    public String getHasLiveBackFlag() {
        return hasLiveBackFlag;
    }
}
