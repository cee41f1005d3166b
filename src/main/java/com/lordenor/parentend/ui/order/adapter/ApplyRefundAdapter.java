/*
 * Builds the refund-application list as a single group: a header with student, class and bank
 * inputs, one child row per refund reason, and an empty footer. Every value it shows comes from
 * one shared HashMap passed to the constructor; the adapter keeps the map's reference and only
 * reads it. The caller changes the map and refreshes the adapter to move the selection or the bank
 * block. Binding the header also publishes its four EditText views in public fields, so the caller
 * can read the bank details.
 */
package com.lordenor.parentend.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.order.entity.SelectReasonBean;

import java.util.HashMap;

public class ApplyRefundAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Keys read here: "SelectReasonBean", "selectHashMap", "studentName", "className",
     * "refundTypeFlag" and "leftLessonCount"; every value is cast, so each must hold the matching
     * type.
     */
    private HashMap applyRefHashMap;//传来的数据
    //银行案例
    public EditText userName;
    /**
     * These stay null until the header has been bound at least once, so callers must not read them
     * before the list has been laid out.
     */
    public EditText bankName;
    public EditText branchBankName;
    public EditText bankNo;

    public ApplyRefundAdapter(Context context, HashMap applyRefHashMap) {
        super(context);
        this.applyRefHashMap = applyRefHashMap;
    }

    @Override
    public int getGroupCount() {
        // Fixed at one group, so groupPosition is always 0 in the bind callbacks.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // With no reasons bean in the map the group has zero children, and only the header and
        // footer show.
        SelectReasonBean selectReasonBean = (SelectReasonBean) applyRefHashMap.get("SelectReasonBean");
        if (selectReasonBean == null) {
            return 0;
        }
        return selectReasonBean.getList().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_head_apply_refund;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_footer_apply_refund;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_apply_refund;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.headNameTextId, (String) applyRefHashMap.get("studentName"));
        holder.setText(R.id.classNameTextId, (String) applyRefHashMap.get("className"));

        // These are reassigned on every header bind, so the public fields always point to the most
        // recently bound header views.
        userName = (EditText) holder.get(R.id.refund_user_name);
        bankName = (EditText) holder.get(R.id.refund_bank_name);
        branchBankName = (EditText) holder.get(R.id.refund_branch_bank_name);
        bankNo = (EditText) holder.get(R.id.refund_bank_no);

        String refundTypeFlag = (String) applyRefHashMap.get("refundTypeFlag");
        // The bank-details block shows only when the flag equals "1"; null, empty or any other
        // value hides it.
        if (!TextUtils.isEmpty(refundTypeFlag) && applyRefHashMap.get("refundTypeFlag").equals("1")) {
            holder.setVisible(R.id.refund_ll_bank, true);
        } else holder.setVisible(R.id.refund_ll_bank, false);

        String leftLessonCount = (String) applyRefHashMap.get("leftLessonCount");
        // A missing or empty count leaves only the label "剩余课次：" with no number after it.
        if (TextUtils.isEmpty(leftLessonCount)) {
            holder.setText(R.id.classTimesTextId, "剩余课次：");
        } else
            holder.setText(R.id.classTimesTextId, "剩余课次：" + (String) applyRefHashMap.get("leftLessonCount"));
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

        SelectReasonBean selectReasonBean = (SelectReasonBean) applyRefHashMap.get("SelectReasonBean");
        HashMap selectHashMap = (HashMap) applyRefHashMap.get("selectHashMap");
        if (selectReasonBean != null) {
            holder.setText(R.id.reasonTextId, selectReasonBean.getList().get(childPosition).getName());
        }
        // Selection is keyed by the child position as a string: for example, the third reason is
        // selected when the key "2" holds a non-empty value.
        if (!TextUtils.isEmpty((String) selectHashMap.get(String.valueOf(childPosition)))) {
            holder.setImageResource(R.id.reasonChoiceImageId, R.mipmap.shopping_select);
        } else {
            holder.setImageResource(R.id.reasonChoiceImageId, R.mipmap.shopping_no_select);
        }
    }
}
