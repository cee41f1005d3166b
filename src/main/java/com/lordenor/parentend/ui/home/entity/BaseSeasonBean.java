/*
 * Holds the term list of SeasonBean items in a package-private field, reached by its getter and
 * setter.
 */
package com.lordenor.parentend.ui.home.entity;

import java.util.List;

public class BaseSeasonBean {
    List<SeasonBean> term;

    public List<SeasonBean> getTerm() {
        return term;
    }

    public void setTerm(List<SeasonBean> term) {
        this.term = term;
    }
}
