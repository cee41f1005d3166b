/*
 * Binds each teacher entry of an evaluation form to a row showing the name, a round Glide photo
 * and a StarView. Tapping a star writes the rating back onto that entry, so the list passed in
 * ends up holding the user's ratings for whatever code reads it afterwards.
 */
package com.lordenor.parentend.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.order.entity.EvaluateTagsBean;
import com.lordenor.parentend.widget.StarView;

import java.util.List;

public class EvaluateTearcherAdapter extends BaseQuickAdapter<EvaluateTagsBean.TeacherInfoBean, BaseViewHolder> {
    public EvaluateTearcherAdapter(int layoutResId, @Nullable List<EvaluateTagsBean.TeacherInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateTagsBean.TeacherInfoBean teacherInfoBean) {
        helper.setText(R.id.item_evaluate_teacher_name, teacherInfoBean.getTeacherName());

        ImageView teacherPhoto = helper.getView(R.id.item_evaluate_teacher_head);
        Glide.with(teacherPhoto.getContext()).load(teacherInfoBean.getTeacherPhoto()).dontAnimate().placeholder(R.drawable.ic_default_head).circleCrop().into(teacherPhoto);

        StarView mStarView = helper.getView(R.id.item_evaluate_teacher_star);
        // Set again on every bind so the listener captures the entry now bound to this possibly
        // recycled row.
        mStarView.setmStarItemClickListener(new StarView.OnStarItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Adds one to the tapped position, so position 2 stores "3"; the rating is kept as
                // text on the entry.
                teacherInfoBean.setStarNum((position + 1) + "");
            }
        });
    }
}
