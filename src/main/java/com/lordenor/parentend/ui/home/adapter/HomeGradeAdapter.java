/*
 * Shows a two-level list in a grouped RecyclerView: each GradeBean becomes one group whose header
 * shows its name, and the entries of its child list become that group's cells. The library asks
 * getGroupCount and getChildrenCount for the shape of the list, then calls the bind methods for
 * each position. Each bind method reads straight from the list passed to the constructor, so that
 * list must not change size without a refresh. The childType given at construction picks one of
 * two cell layouts for every cell, and no group has a footer.
 */
package com.lordenor.parentend.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.entity.GradeBean;
import com.lordenor.parentend.ui.home.entity.GradeChildBean;

import java.util.List;

public class HomeGradeAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Kept by reference; a null list gives zero groups.
     */
    private List<GradeBean> gradeBeans;
    /**
     * 1 selects item_windowclass_lay; any other value, e.g. 2, selects
     * item_window_two_class_layout.
     */
    private int childType=1;

    public HomeGradeAdapter(Context context,List<GradeBean> gradeBeans,int childType) {
        super(context);
        this.childType=childType;
        this.gradeBeans=gradeBeans;
    }

    @Override
    public int getGroupCount() {
        return gradeBeans==null?0:gradeBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose child list is null reports zero cells, so onBindChildViewHolder is never
        // called for it.
        List<GradeChildBean> gradeChildBeans= gradeBeans.get(groupPosition).getChildList();
        return gradeChildBeans==null?0:gradeChildBeans.size();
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

        // viewType is ignored; the choice depends on childType alone, so every cell in one adapter
        // uses the same layout.
        if (childType==1){
            return R.layout.item_windowclass_lay;
        }else{
            return R.layout.item_window_two_class_layout;
        }

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // An empty or null name writes "" so a recycled header does not keep an earlier group's
        // title.
        if (!TextUtils.isEmpty(gradeBeans.get(groupPosition).getName())){
            holder.setText(R.id.classTextId,gradeBeans.get(groupPosition).getName());
        }else{
            holder.setText(R.id.classTextId,"");
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        List<GradeChildBean> gradeChildBeans=gradeBeans.get(groupPosition).getChildList();


        // The cell text is reset the same way, because holders are reused across positions.
        if (!TextUtils.isEmpty(gradeChildBeans.get(childPosition).getName())){

            holder.setText(R.id.classContentId,gradeChildBeans.get(childPosition).getName());
        }else{
            holder.setText(R.id.classContentId,"");
        }

        if (gradeChildBeans!=null){
            // State 0 gives grey text on shape_class_grade; any other value, e.g. 1, gives white
            // text on shape_two_other_city. Both branches set both the background and the colour,
            // so a recycled cell never mixes the two styles.
            if (gradeChildBeans.get(childPosition).getStateInt()==0){
                holder.setBackgroundRes(R.id.classContentId,R.drawable.shape_class_grade);
                holder.setTextColor(R.id.classContentId,Color.parseColor("#666666"));
            }else{
                holder.setBackgroundRes(R.id.classContentId,R.drawable.shape_two_other_city);
                holder.setTextColor(R.id.classContentId,Color.parseColor("#FFFFFF"));
            }
        }

    }
}
