/*
 * Renders evaluation tags as chips whose background and text colour follow each bean's selected
 * flag. The adapter only reflects that flag; something else must toggle isTagsSelect and refresh
 * the item so the new state is redrawn.
 */
package com.lordenor.parentend.ui.order.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.order.entity.EvaluateTagsBean;

import java.util.List;

public class EvaluateTagsAdapter extends BaseQuickAdapter<EvaluateTagsBean.AssessTagsBean, BaseViewHolder> {

    public EvaluateTagsAdapter(int layoutResId, @Nullable List<EvaluateTagsBean.AssessTagsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateTagsBean.AssessTagsBean assessTagsBean) {
        helper.setText(R.id.item_evaluate_tags,assessTagsBean.getTagName());
        // A selected tag gets the select background with white text, and an unselected one gets
        // the unselect background with black3 text. Both are set on every bind, so recycled chips
        // never keep the old look.
        if (assessTagsBean.isTagsSelect()){
            helper.setBackgroundResource(R.id.item_evaluate_tags_bg,R.drawable.shape_evaluate_tags_select);
            helper.setTextColor(R.id.item_evaluate_tags,getContext().getResources().getColor(R.color.white));
        }else {
            helper.setBackgroundResource(R.id.item_evaluate_tags_bg,R.drawable.shape_evaluate_tags_unselect);
            helper.setTextColor(R.id.item_evaluate_tags,getContext().getResources().getColor(R.color.black3));
        }
    }
}
