/*
 * Binds messages with title, creation time and content, a red marker shown when the status is "0",
 * and a divider under every row but the last.
 */
package com.lordenor.parentend.ui.my.adaper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.my.entity.MessageListBean;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {


    public MessageListAdapter(int list, List<MessageListBean> data) {
        super(list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MessageListBean item) {
        helper.setText(R.id.name_text_id, item.getTitle());
        helper.setText(R.id.creat_time_text_id, item.getCreateTime());
        helper.setText(R.id.content_text_id, item.getContent());
        // Status must be non-null: "0" shows the marker and any other value hides it.
        if (item.getStatus().equals("0")) {
            helper.setGone(R.id.red_text_id, false);
        } else {
            helper.setGone(R.id.red_text_id, true);
        }
        // The divider is gone for the last row; e.g. with 5 items, position 4 hides it and
        // positions 0-3 show it.
        if (helper.getLayoutPosition() >= getData().size() - 1) {
            helper.setGone(R.id.message_line, true);
        } else {
            helper.setGone(R.id.message_line, false);
        }
    }
}
