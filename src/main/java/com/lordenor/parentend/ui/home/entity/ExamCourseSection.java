/*
 * Wraps one ExamInfoBean as an item for a sectioned list adapter; the overridden isHeader()
 * returns the constructor flag, so that flag decides whether the item is a header row or a body
 * row.
 */
package com.lordenor.parentend.ui.home.entity;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class ExamCourseSection extends JSectionEntity {

    private ExamInfoBean data;
    private boolean isHeader;

    public ExamCourseSection(ExamInfoBean data, boolean isHeader) {
        this.data = data;
        this.isHeader = isHeader;
    }

    public ExamInfoBean getData() {
        return data;
    }

    /**
     * Returns the flag given at construction; nothing in this class changes it afterwards.
     */
    @Override
    public boolean isHeader() {
        return isHeader;
    }

}
