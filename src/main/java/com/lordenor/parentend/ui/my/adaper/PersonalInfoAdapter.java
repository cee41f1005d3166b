/*
 * Binds each child's profile: name, sex radio buttons, and grade, school and birthday rows that
 * show either the stored value or a select prompt. The three rows and both radio buttons are
 * registered as child clicks, so editing is handled by the adapter's child click listener.
 */
package com.lordenor.parentend.ui.my.adaper;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.my.entity.ChildInfoBean;

import java.util.List;

public class PersonalInfoAdapter extends BaseQuickAdapter<ChildInfoBean, BaseViewHolder> {


    public PersonalInfoAdapter(int list, List<ChildInfoBean> data) {
        super(list, data);
        addChildClickViewIds(R.id.grade_ll);
        addChildClickViewIds(R.id.school_ll);
        addChildClickViewIds(R.id.birthday_ll);
        addChildClickViewIds(R.id.boy_rb);
        addChildClickViewIds(R.id.girl_rb);
    }


    @Override
    protected void convert(BaseViewHolder helper, ChildInfoBean item) {
        helper.setText(R.id.child_name, item.getName());

        // Sex 0 checks the boy button; every other value checks the girl button.
        if (item.getStudentSex() == 0) {
            ((RadioButton) helper.getView(R.id.boy_rb)).setChecked(true);
        } else {
            ((RadioButton) helper.getView(R.id.girl_rb)).setChecked(true);
        }
        // Each field sets both its prompt view and its value view in both branches, so a recycled
        // row never keeps the visibility left by a previous child. An empty value shows the prompt
        // and hides the value view; otherwise the value is shown with its text.
        if (TextUtils.isEmpty(item.getStudentSourceGradeName())) {
            helper.getView(R.id.grade_select).setVisibility(View.VISIBLE);
            helper.getView(R.id.grade).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.grade_select).setVisibility(View.GONE);
            helper.getView(R.id.grade).setVisibility(View.VISIBLE);
            helper.setText(R.id.grade, item.getStudentSourceGradeName());
        }
        if (TextUtils.isEmpty(item.getStudentSourceSchoolName())) {
            helper.getView(R.id.school_select).setVisibility(View.VISIBLE);
            helper.getView(R.id.school).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.school_select).setVisibility(View.GONE);
            helper.getView(R.id.school).setVisibility(View.VISIBLE);
            helper.setText(R.id.school, item.getStudentSourceSchoolName());
        }
        if (TextUtils.isEmpty(item.getBirth())) {
            helper.getView(R.id.birthday).setVisibility(View.GONE);
            helper.getView(R.id.birthday_select).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.birthday).setVisibility(View.VISIBLE);
            helper.getView(R.id.birthday_select).setVisibility(View.GONE);
            helper.setText(R.id.birthday, item.getBirth());
        }
    }
}
