/*
 * Holds id and name pairs as strings; it is the data of SelectReasonsEntity, which
 * ApplyRefundModel.findList returns.
 */
package com.lordenor.parentend.ui.order.entity;

import java.util.List;

public class SelectReasonBean{

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Non-static inner class tied to an enclosing SelectReasonBean.
     */
    public class ListBean {

        public String id;
        public String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
