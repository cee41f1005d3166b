/*
 * Lists schools by name, one SourceSchoolBean per row, and sends taps on the name to the host.
 */
package com.lordenor.parentend.ui.my.adaper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.my.entity.SourceSchoolBean;

import java.util.List;

/**
 * 就读学校
 */
public class SourceSchoolAdapter extends BaseQuickAdapter<SourceSchoolBean, BaseViewHolder> {
    public SourceSchoolAdapter(int layoutResId, @Nullable List<SourceSchoolBean> data) {
        super(layoutResId, data);
        // The name view is registered for child clicks, so the host's child-click callback fires
        // when a school name is tapped.
        addChildClickViewIds(R.id.school_name);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SourceSchoolBean bean) {
        /**
         * 学校名
         */
        holder.setText(R.id.school_name, bean.getSchoolName());
    }
}
