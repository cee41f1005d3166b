/*
 * Wraps the list of banner entries, each held as a ChildAdvertiBannerBean.
 */
package com.lordenor.parentend.ui.home.entity;

import java.util.List;

public class AdvertiBannerBean {
    public List<ChildAdvertiBannerBean> list;

    public List<ChildAdvertiBannerBean> getList() {
        return list;
    }
}
