/*
 * Shows help entries as a plain list; each row displays only the title of its UserHelpListBean in
 * the layout the caller supplies.
 */
package com.lordenor.parentend.ui.my.adaper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.my.entity.UserHelpListBean;

import java.util.List;

public class UserHelpListAdapter extends BaseQuickAdapter<UserHelpListBean, BaseViewHolder> {
    public UserHelpListAdapter(int layoutResId, @Nullable List<UserHelpListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserHelpListBean bean) {
        /**
         * 帮助列表
         */
        holder.setText(R.id.item_help_list,bean.getTitle());
    }
}
