/*
 * Renders each SubOrderBean as a contract row whose backgrounds, text colour and action label
 * change with getHasSign(). It registers the action text as a child-click target so the hosting
 * screen handles taps on it.
 */
package com.lordenor.parentend.ui.home.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.order.entity.SubOrderBean;

import java.util.List;

public class SignContractAdapter extends BaseQuickAdapter<SubOrderBean, BaseViewHolder> {
    public SignContractAdapter(int layoutResId, @Nullable List<SubOrderBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.sign_contract_text_id);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SubOrderBean item) {
        // A hasSign of 0 shows the green "签合同" (sign contract) prompt on its own drawable; any
        // other value shows grey "合同已签署" (contract signed) on a white background. Each branch
        // resets the container background, text background, colour and label, so a recycled row
        // never carries the other state.
        if (item.getHasSign() == 0) {
            helper.setBackgroundResource(R.id.contract_rel_id, R.drawable.shape_contract_ground);
            helper.setBackgroundResource(R.id.sign_contract_text_id, R.drawable.shape_sign_contract_text);
            helper.setTextColor(R.id.sign_contract_text_id, Color.parseColor("#FF2EBD91"));
            helper.setText(R.id.sign_contract_text_id, "签合同");
        } else {
            helper.setBackgroundResource(R.id.contract_rel_id, R.drawable.shape_two_contract_ground);
            helper.setBackgroundResource(R.id.sign_contract_text_id, R.color.white);
            helper.setTextColor(R.id.sign_contract_text_id, Color.parseColor("#FF999999"));
            helper.setText(R.id.sign_contract_text_id, "合同已签署");
        }
    }
}
