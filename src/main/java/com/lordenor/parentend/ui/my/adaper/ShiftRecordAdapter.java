/*
 * Renders one row per transfer record, with a status label and icon plus the source and target
 * class names. Status codes "0" to "3" map to success, pending, failed and withdrawn texts with
 * matching icons. An empty status is shown as success, and any other code hides both status views.
 */
package com.lordenor.parentend.ui.my.adaper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.my.entity.ShiftRecordBean;

import java.util.List;

public class ShiftRecordAdapter extends BaseQuickAdapter<ShiftRecordBean, BaseViewHolder> {
    public ShiftRecordAdapter(int layoutResId, @Nullable List<ShiftRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShiftRecordBean bean) {
        /**
         * 转班状态
         */
        if (!TextUtils.isEmpty(bean.getApprovalStatus())) {
            // Both status views are made visible first, because a recycled row may have hidden
            // them for an unknown code.
            holder.setGone(R.id.transfer_status, false);
            holder.setGone(R.id.transfer_status_ig, false);
            if (bean.getApprovalStatus().equals("0")) {
                holder.setText(R.id.transfer_status, "转班成功");
                holder.setImageResource(R.id.transfer_status_ig, R.drawable.ic_shift_record_sucess);
            } else if (bean.getApprovalStatus().equals("1")) {
                holder.setText(R.id.transfer_status, "转班中");
                holder.setImageResource(R.id.transfer_status_ig, R.drawable.ic_shift_record_wait);
            } else if (bean.getApprovalStatus().equals("2")) {
                holder.setText(R.id.transfer_status, "转班失败");
                holder.setImageResource(R.id.transfer_status_ig, R.drawable.ic_shift_record_fail);
            } else if (bean.getApprovalStatus().equals("3")) {
                holder.setText(R.id.transfer_status, "转班已撤销");
                holder.setImageResource(R.id.transfer_status_ig, R.drawable.ic_shift_record_return);
            } else {
                // An unrecognised code such as "4" hides the label and icon instead of leaving
                // stale values.
                holder.setGone(R.id.transfer_status, true);
                holder.setGone(R.id.transfer_status_ig, true);
            }
        } else {
            // A null or empty status gets the same text and icon as code "0".
            holder.setGone(R.id.transfer_status, false);
            holder.setGone(R.id.transfer_status_ig, false);
            holder.setText(R.id.transfer_status, "转班成功");
            holder.setImageResource(R.id.transfer_status_ig, R.drawable.ic_shift_record_sucess);
        }
        /**
         * 转出班级
         */
        if (bean.getTransferFromClassInfo() != null)
            holder.setText(R.id.transfer_out_class, bean.getTransferFromClassInfo().className);
        else
            holder.setText(R.id.transfer_out_class, "");
        /**
         * 转入班级
         */
        if (bean.getTransferToClassInfo() != null)
            holder.setText(R.id.transfer_in_class, bean.getTransferToClassInfo().className);
        else
            holder.setText(R.id.transfer_in_class, "");

    }
}
