/*
 * Paged response whose data pairs a total with a list of AdjustRecordBean items.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class AdjustRecordEntity extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * If the response omits them, total stays 0 and list stays null, so check list before
     * iterating.
     */
    public static class DataBean {
        private int total;
        private List<AdjustRecordBean> list;

        public int getTotal() {
            return total;
        }

        public List<AdjustRecordBean> getList() {
            return list;
        }
    }
}
