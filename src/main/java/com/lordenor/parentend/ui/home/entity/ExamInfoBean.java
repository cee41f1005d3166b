/*
 * Holds an exam's name and its list of grade entries. Each nested InfoListBean carries a name, an
 * int state and an id.
 */
package com.lordenor.parentend.ui.home.entity;

import java.util.List;

public class ExamInfoBean {

    private String name;
    private List<InfoListBean> gradeList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<InfoListBean> getGradeList() {
        return gradeList;
    }

    public void setGradeList(List<InfoListBean> gradeList) {
        this.gradeList = gradeList;
    }

    /**
     * The id has a getter but no setter, so it stays null unless it is filled by something other
     * than these methods.
     */
    public static class InfoListBean {

        private String name;
        /**
         * stateInt is a plain int, so it reads 0 until setStateInt is called.
         */
        private int stateInt;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStateInt(int stateInt) {
            this.stateInt = stateInt;
        }

        public int getStateInt() {
            return stateInt;
        }

        public String getId() {
            return id;
        }
    }
}
