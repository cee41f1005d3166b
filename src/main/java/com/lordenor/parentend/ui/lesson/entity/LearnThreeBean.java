/*
 * Holds one analysis result as strings: paper name, total score, achieved score, class name and a
 * count. Callers must parse any value they use as a number. All three web entities carry this
 * type.
 */
package com.lordenor.parentend.ui.lesson.entity;

public class LearnThreeBean {


    public String paperName;
    public String paperSumScore;
    public String score;
    public String className;
    public String textCount;


    public String getPaperName() {
        return paperName;
    }

    public String getPaperSumScore() {
        return paperSumScore;
    }

    public String getScore() {
        return score;
    }

    public String getTextCount() {
        return textCount;
    }

    public String getClassName() {
        return className;
    }
}
