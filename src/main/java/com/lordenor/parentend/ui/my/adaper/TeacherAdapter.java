/*
 * Shows teachers with a checkbox each and keeps each TeacherBean's checked flag in step with its
 * box. The selection therefore survives scrolling and can be read back from the data list.
 */
package com.lordenor.parentend.ui.my.adaper;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.my.entity.TeacherBean;

import java.util.List;

public class TeacherAdapter extends BaseQuickAdapter<TeacherBean, BaseViewHolder> {
    public TeacherAdapter(@Nullable List<TeacherBean> data) {
        // The row layout is fixed to item_teacher, unlike the other adapters here, which take it
        // from the caller.
        super(R.layout.item_teacher, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TeacherBean teacherBean) {
        holder.setText(R.id.teacher_name, teacherBean.getTeacherName());
        CheckBox checkBox = holder.getView(R.id.check_teacher);

        // 复用的视图上旧监听器仍指向上一个条目，先解除再设置选中状态
        checkBox.setOnCheckedChangeListener(null);
        if (teacherBean.isChecked()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // The listener captures this bind's bean and writes each user toggle back into it.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                teacherBean.setChecked(isChecked);
            }
        });
    }
}
