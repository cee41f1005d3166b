/*
 * City entry with a text id and name plus an int number. cityNumInt reads 0 when absent, and the
 * class is Serializable for Java serialization.
 */
package com.lordenor.parentend.ui.home.entity;

import java.io.Serializable;

public class CityBean implements Serializable {
    public String id, name;
    public int cityNumInt;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCityNumInt() {
        return cityNumInt;
    }
}
