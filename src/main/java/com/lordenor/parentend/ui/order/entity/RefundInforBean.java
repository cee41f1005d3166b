/*
 * Models refund information as a list of entries, each with a campus id, lesson count and amounts
 * kept as strings, plus a nested list of lesson ids. Every member is a public field with a plain
 * getter, so nothing is parsed or checked here.
 */
package com.lordenor.parentend.ui.order.entity;

import java.util.List;

public class RefundInforBean {

    public List<ListBean> list;


    public List<ListBean> getList() {
        return list;
    }


    /**
     * Non-static inner class, so each instance is bound to an enclosing RefundInforBean.
     */
    public class ListBean {
        /** 校区id */
        public String campusId;
        /** 已上课时 */
        public String leftLessonCount;
        public List<remainLessonListBean> remainLessonList;
        /** 金额可退金额 */
        public String payPrice;
        /** 已上课时金额 */
        public String leftClassConsumption;

        public String getCampusId() {
            return campusId;
        }

        public String getLeftClassConsumption() {
            return leftClassConsumption;
        }

        public String getLeftLessonCount() {
            return leftLessonCount;
        }

        public List<remainLessonListBean> getRemainLessonList() {
            return remainLessonList;
        }

        public String getPayPrice() {
            return payPrice;
        }


        /**
         * Also non-static, so each instance is bound to an enclosing ListBean.
         */
        public class remainLessonListBean {
            public String lessonId;

            public String getLessonId() {
                return lessonId;
            }
        }
    }
}
