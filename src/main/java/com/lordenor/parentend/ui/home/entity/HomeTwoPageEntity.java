/*
 * One page of HomePageBean items. isLastPage is a public field with no getter.
 */
package com.lordenor.parentend.ui.home.entity;

import java.util.List;

public class HomeTwoPageEntity {
    public List<HomePageBean> list;
    public boolean isLastPage;

    public List<HomePageBean> getList() {
        return list;
    }
}
