/*
 * Binds questionnaires with the type name as title, the name as content and the send time, and
 * shows a dot for every status except 1.
 */
package com.lordenor.parentend.ui.my.adaper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.my.entity.QuestionnaireBean;

import java.util.List;

public class QuestionnaireAdapter extends BaseQuickAdapter<QuestionnaireBean, BaseViewHolder> {

    public QuestionnaireAdapter(int list, List<QuestionnaireBean> data) {
        super(list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionnaireBean item) {
        helper.setText(R.id.item_question_title, item.getTypeName());
        helper.setText(R.id.item_question_content, item.getName());
        helper.setText(R.id.item_question_time, item.getSendTime());
        // setGone with true makes the dot gone, so status 1 hides it and every other status shows
        // it.
        helper.setGone(R.id.item_question_dot, item.getStatus() == 1);
    }
}
