/*
 * Request body holding a campus id and paging values, all as Strings. Any field left unset remains
 * null.
 */
package com.lordenor.parentend.ui.home.entity;

public class AdvertiBannerBody {
    public String campusId, pageNo, pageSize;

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
