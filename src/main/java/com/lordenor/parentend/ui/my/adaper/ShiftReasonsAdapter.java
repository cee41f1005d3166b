/*
 * Shows a single group for choosing transfer reasons: a header with the student and the from and
 * to class names, one child row per reason, and a fixed footer. Every bind reads its content from
 * one HashMap passed in by the caller. The keys are "studentName", "transferFromClassName",
 * "transferToClassName", "listBeanList" and "selectHashMap". The field holds the caller's own map,
 * so changes made to it show up after the adapter is refreshed.
 */
package com.lordenor.parentend.ui.my.adaper;

import android.content.Context;
import android.text.TextUtils;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.order.entity.SelectReasonBean;

import java.util.ArrayList;
import java.util.HashMap;

public class ShiftReasonsAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Values are cast on read, so "listBeanList" must hold an ArrayList of
     * SelectReasonBean.ListBean, the name keys must hold Strings, and "selectHashMap" must hold a
     * HashMap.
     */
    private HashMap shiftReasonsHashMap;

    public ShiftReasonsAdapter(Context context, HashMap shiftReasonsHashMap) {
        super(context);
        this.shiftReasonsHashMap = shiftReasonsHashMap;
    }

    /**
     * 返回指定组的子项总数。
     *
     * @param groupPosition 组的position
     * @return 子项总数。
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // A missing reason list yields zero children, and the group then shows only its header and
        // footer.
        ArrayList<SelectReasonBean.ListBean> listBeans = (ArrayList<SelectReasonBean.ListBean>) shiftReasonsHashMap.get("listBeanList");
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * 返回组的总数。
     *
     * @return 组的总数
     */
    @Override
    public int getGroupCount() {
        // There is always one group, so groupPosition is 0 in every callback below.
        return 1;
    }

    /**
     * 指示指定的组是否具有标题项。
     * 可以通过重写onBindHeaderViewHolder（）来设置标题项的内容。
     *
     * @param groupPosition 组的position
     * @return {@code 如果组具有标题项，则为True；否则返回false}
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }


    /**
     * 指示指定的组是否具有页脚项。
     * 可以通过重写onBindFooterViewHolder（）设置页脚项的内容。
     *
     * @param groupPosition 组的position
     * @return {@code 如果组具有页脚项，则为True；否则返回false}
     */
    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    /**
     * 返回指定标题在指定位置的布局资源ID。
     *
     * @param viewType 视图的类型编号
     * @return 布局资源ID
     */
    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_head_shift_reasons;
    }

    /**
     * 返回指定子级的布局资源ID
     * 视图类型在指定位置。
     *
     * @param viewType 视图的类型编号
     * @return 布局资源ID
     */
    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_apply_refund;
    }

    /**
     * 返回指定页脚在指定位置的布局资源ID。
     *
     * @param viewType 视图的类型编号
     * @return 布局资源ID
     */
    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_footer_apply_refund;
    }

    /**
     * Each name is set only when non-empty; otherwise the header keeps whatever text its layout or
     * a previous bind left.
     */
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        /**
         *  设置学生名
         */
        String studentName = (String) shiftReasonsHashMap.get("studentName");
        if (!TextUtils.isEmpty(studentName)) holder.setText(R.id.headNameTextId, studentName);
        /**
         *  设置转出班级
         */
        String transferFromClassName = (String) shiftReasonsHashMap.get("transferFromClassName");
        if (!TextUtils.isEmpty(transferFromClassName))
            holder.setText(R.id.outClassTextId, transferFromClassName);
        /**
         *  设置转入班级
         */
        String transferToClassName = (String) shiftReasonsHashMap.get("transferToClassName");
        if (!TextUtils.isEmpty(transferToClassName))
            holder.setText(R.id.intoClassTextId, transferToClassName);
    }

    /**
     * The footer layout is shown as inflated; nothing is bound into it.
     */
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        /**
         * 绑定原因
         */
        ArrayList<SelectReasonBean.ListBean> listBeans = (ArrayList<SelectReasonBean.ListBean>) shiftReasonsHashMap.get("listBeanList");
        // childPosition indexes straight into the same list whose size getChildrenCount reported.
        if (listBeans != null)
            holder.setText(R.id.reasonTextId, listBeans.get(childPosition).getName());
        /**
         *  绑定选中状态
         */
        HashMap selectHashMap = (HashMap) shiftReasonsHashMap.get("selectHashMap");
        // Selection is looked up with the child position as a string key, and the selection map
        // must be present. Any non-empty value marks the row as chosen: an entry "2" with
        // non-empty text shows the selected icon on the third reason, and rows with no entry get
        // the unselected icon.
        String selectStr = (String) selectHashMap.get(String.valueOf(childPosition));
        if (!TextUtils.isEmpty(selectStr)) {
            holder.setImageResource(R.id.reasonChoiceImageId, R.mipmap.shopping_select);
        } else {
            holder.setImageResource(R.id.reasonChoiceImageId, R.mipmap.shopping_no_select);
        }
    }
}
