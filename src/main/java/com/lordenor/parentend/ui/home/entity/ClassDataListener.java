/*
 * Callback receiving a class id and a season string, plus season and isOriginal as ints.
 */
package com.lordenor.parentend.ui.home.entity;

public interface ClassDataListener {
    void sendClassData(String classInfoId, String classSeason, int season,int isOriginal);
}
