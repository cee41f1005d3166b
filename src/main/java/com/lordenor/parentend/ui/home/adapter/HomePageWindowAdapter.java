/*
 * Shows exam info in a grouped RecyclerView: each ExamInfoBean is a group with its name in the
 * header, and the entries from its getGradeList become its cells. The library takes the shape from
 * getGroupCount and getChildrenCount, then binds each header and cell by position from the list
 * passed to the constructor. The childType given at construction picks one cell layout for all
 * cells, and a cell's state value decides its colours.
 */
package com.lordenor.parentend.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.entity.ExamInfoBean;

import java.util.List;

public class HomePageWindowAdapter extends GroupedRecyclerViewAdapter {
    /**
     * 1 selects item_windowclass_lay; any other value, e.g. 2, selects
     * item_window_two_class_layout.
     */
    private int childType = 1;
    /**
     * Kept by reference; a null list gives zero groups.
     */
    private List<ExamInfoBean> examInfoBeanArrayList;

    public HomePageWindowAdapter(Context context, List<ExamInfoBean> examInfoBeanArrayList, int childType) {
        super(context);
        this.childType = childType;
        this.examInfoBeanArrayList = examInfoBeanArrayList;
    }

    @Override
    public int getGroupCount() {
        return examInfoBeanArrayList == null ? 0 : examInfoBeanArrayList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null grade list reports zero cells, so no cell bind runs for it.
        List<ExamInfoBean.InfoListBean> infoListBeans = examInfoBeanArrayList.get(groupPosition).getGradeList();
        return infoListBeans == null ? 0 : infoListBeans.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.itemhead_windowclass_lay;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {

        // viewType is not consulted, so every cell in one adapter instance shares a single layout.
        if (childType == 1) {
            return R.layout.item_windowclass_lay;
        } else {
            return R.layout.item_window_two_class_layout;
        }

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // An empty or null name writes "" so a reused header does not show an earlier group's
        // title.
        if (!TextUtils.isEmpty(examInfoBeanArrayList.get(groupPosition).getName())) {
            holder.setText(R.id.classTextId, examInfoBeanArrayList.get(groupPosition).getName());
        } else {
            holder.setText(R.id.classTextId, "");
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        List<ExamInfoBean.InfoListBean> gradeChildBeans = examInfoBeanArrayList.get(groupPosition).getGradeList();


        // The cell name is reset the same way, since holders are recycled.
        if (!TextUtils.isEmpty(gradeChildBeans.get(childPosition).getName())) {

            holder.setText(R.id.classContentId, gradeChildBeans.get(childPosition).getName());
        } else {
            holder.setText(R.id.classContentId, "");
        }

        if (gradeChildBeans != null) {
            // State 0 gives grey text on shape_class_grade; any other value, e.g. 1, gives white
            // text on shape_two_other_city. Setting both properties in each branch stops recycled
            // cells from keeping a mixed style.
            if (gradeChildBeans.get(childPosition).getStateInt() == 0) {
                holder.setBackgroundRes(R.id.classContentId, R.drawable.shape_class_grade);
                holder.setTextColor(R.id.classContentId, Color.parseColor("#666666"));
            } else {
                holder.setBackgroundRes(R.id.classContentId, R.drawable.shape_two_other_city);
                holder.setTextColor(R.id.classContentId, Color.parseColor("#FFFFFF"));
            }
        }

    }
}
