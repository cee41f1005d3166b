/*
 * Holds a main order's number, its status and its list of DetailSubOrderBean entries.
 */
package com.lordenor.parentend.ui.order.entity;

import java.util.List;

public class DetailOrderBean {
    public String mainNo;
    public String mainStatus;
    public List<DetailSubOrderBean> subOrderInfoList;
}
