/*
 * Renders a class detail screen as one grouped section: a header with name, schedule, teachers and
 * prices, a list of lesson rows, and a footer showing the HTML description in a web view. Every
 * callback reads the single ClassDetailBean held in the field, which setNewDetailData swaps. The
 * child count and the child view type are derived from the same fields, so they must stay in step:
 * type 1 is a lesson row and type 2 a trailing expand row.
 */
package com.lordenor.parentend.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.entity.ClassDetailBean;
import com.lordenor.parentend.utils.MyWebView;
import com.lordenor.parentend.utils.UtilsTools;

import java.util.List;

public class ClassDetailAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Single source for header, children and footer; replaced as a whole by setNewDetailData.
     */
    private ClassDetailBean classDetailBean;

    public ClassDetailAdapter(Context context, ClassDetailBean classDetailBean) {
        super(context);
        this.classDetailBean = classDetailBean;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty campus name yields no lesson rows, matching the header, which binds nothing in
        // that case.
        if(TextUtils.isEmpty(classDetailBean.getCampusName())){
            return 0;
        }
        List<ClassDetailBean.courseDet> courseDets = classDetailBean.getCourseDetail();
        // With awayBool set, the count is fixed at 4, whatever the list size: three lesson rows
        // plus the expand row at index 3.
        if(classDetailBean.awayBool){
            return 4;
        }else if(courseDets == null){
            return 0;
        }else if(courseDets.size()>3){
            return classDetailBean.getCourseDetail().size()+1;
        }else {
            return classDetailBean.getCourseDetail().size();
        }
    }


    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        if(TextUtils.isEmpty(classDetailBean.getCampusName())){
            return 1;
        }
        List<ClassDetailBean.courseDet> courseDets = classDetailBean.getCourseDetail();
        // Here the null check comes before awayBool, so a null lesson list makes every row type 1.
        if(courseDets == null){
            return 1;
        }else if(classDetailBean.awayBool){
            if(childPosition == 3){
                return 2;
            }else{
                return 1;
            }
        }else if(courseDets.size()>3&&childPosition == classDetailBean.getCourseDetail().size()){
            return 2;
        }else{
            return 1;
        }
    }

    @Override
    public int getGroupCount() {
        // Only one group exists, so groupPosition is always 0 in the callbacks below.
        return 1;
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
        return R.layout.head_class_detail_layout;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.footer_class_detail_layout;
    }

    @Override
    public int getChildLayout(int viewType) {
        // Type 1 lays out a lesson row; any other type uses the expand-row layout.
        if(viewType == 1){
            return R.layout.child_class_detail_layout;
        }else{
            return R.layout.child_class_two_detail_layout;
        }

    }

    /**
     * Only swaps the reference; no notify call is made here, so the shown views change only once
     * they are rebound.
     */
    public void setNewDetailData( ClassDetailBean classDetailBeanNew){
        this.classDetailBean = classDetailBeanNew;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        //学校班课详情
        if (TextUtils.isEmpty(classDetailBean.getCampusName())) {
            return;
        }
        holder.setText(R.id.class_name, classDetailBean.getName());
        holder.setText(R.id.campusTextId, classDetailBean.getCampusName() + " · " + classDetailBean.getLessonCount() + "课次 · " + classDetailBean.getClassInfoId());
        // Dates are split on '-': three parts use the second and third as month and day, fewer
        // parts use the first and second, so both year-month-day and month-day values give a
        // month-day label.
        if (!TextUtils.isEmpty(classDetailBean.getBeginDate())) {
            String week = "";
            if (!TextUtils.isEmpty(classDetailBean.getWeeks())) {
                week = classDetailBean.getWeeks();
            }
            String classTime = "";
            if (!TextUtils.isEmpty(classDetailBean.getClassTimes())) {
                classTime = classDetailBean.getClassTimes();
            }
            String[] start = classDetailBean.getBeginDate().split("-");
            String beginDate = "";
            if (start.length > 2) {
                beginDate = start[1] + "月" + start[2] + "日";
            } else {
                beginDate = start[0] + "月" + start[1] + "日";
            }
            // The end date is read only when a begin date exists, and it must then be non-null
            // with at least two parts.
            String[] end = classDetailBean.getEndDate().split("-");
            String endDate = "";
            if (end.length > 2) {
                endDate = end[1] + "月" + end[2] + "日";
            } else {
                endDate = end[0] + "月" + end[1] + "日";
            }
            holder.setText(R.id.dateTextId, beginDate + "-" + endDate);
            holder.setText(R.id.weekTextId, week + "｜" + classTime);
        }
        // All teacher views are hidden first, so a rebind with no teacher or assistant leaves them
        // hidden; each block below reveals only its own views.
        holder.setVisible(R.id.comm_class_teacher,false);
        holder.setVisible(R.id.detail_comm_class_teacher,false);
        holder.setVisible(R.id.detail_comm_class_teacher_title,false);
        holder.setVisible(R.id.detail_oneHeadLayId,false);
        holder.setVisible(R.id.detail_twoHeadLayId,false);
        // Only the first teacher in the list is shown, and only if it has a name; a missing photo
        // leaves the image view untouched.
        if (classDetailBean.getTeacherInfoList() != null && classDetailBean.getTeacherInfoList().size() > 0 && !TextUtils.isEmpty(classDetailBean.getTeacherInfoList().get(0).name)) {
            holder.setVisible(R.id.detail_comm_class_teacher,true);
            holder.setVisible(R.id.detail_comm_class_teacher_title,true);
            holder.setVisible(R.id.detail_oneHeadLayId,true);
            holder.setText(R.id.detail_bishopTextId, classDetailBean.getTeacherInfoList().get(0).name);
            if (!TextUtils.isEmpty(classDetailBean.getTeacherInfoList().get(0).photo)) {
                ImageView detail_bishopImageId = holder.itemView.findViewById(R.id.detail_bishopImageId);
                Glide.with(holder.itemView)
                        .load(classDetailBean.getTeacherInfoList().get(0).photo).circleCrop()
                        .placeholder(R.drawable.ic_default_head)
                        .dontAnimate()
                        .into(detail_bishopImageId);
            }
        }
        // The same rule applies to the first assistant; either block on its own makes the shared
        // title visible.
        if (classDetailBean.getAssistantInfoList() != null && classDetailBean.getAssistantInfoList().size() > 0 && !TextUtils.isEmpty(classDetailBean.getAssistantInfoList().get(0).name)) {
            holder.setVisible(R.id.detail_comm_class_teacher,true);
            holder.setVisible(R.id.detail_comm_class_teacher_title,true);
            holder.setVisible(R.id.detail_twoHeadLayId,true);
            holder.setText(R.id.detail_assistantTextId, classDetailBean.getAssistantInfoList().get(0).name);
            if (!TextUtils.isEmpty(classDetailBean.getAssistantInfoList().get(0).photo)) {
                ImageView detail_assistantImageId = holder.itemView.findViewById(R.id.detail_assistantImageId);
                Glide.with((holder.itemView))
                        .load(classDetailBean.getAssistantInfoList().get(0).photo).circleCrop()
                        .placeholder(R.drawable.ic_default_head)
                        .into(detail_assistantImageId);
            }
        }

        // Both original-price ids get the line price first; the steps below may overwrite them, so
        // their order decides the final prices.
        holder.setText(R.id.surplusTextId, "剩余 " + classDetailBean.getLeftCount() + "个名额");
        holder.setText(R.id.beforePriceTexId, "¥  " + classDetailBean.getLinePrice());
        holder.setText(R.id.beforePriceTextId, "¥  " + classDetailBean.getLinePrice());
        /**
         * 原价
         */
        if (TextUtils.isEmpty(classDetailBean.getLinePrice())) {
            holder.setVisible(R.id.beforePriceRelId, false);
        } else {
            holder.setVisible(R.id.beforePriceRelId, true);
        }
        // With a promotion price, that becomes the current price, and the registration price moves
        // into the original-price fields, which are then shown even when the line price is empty.
        if (TextUtils.isEmpty(classDetailBean.getPromotionPrice())) {
            holder.setText(R.id.nowPriceTextId, classDetailBean.getRegistrationPrice());
        } else {
            holder.setText(R.id.nowPriceTextId, classDetailBean.getPromotionPrice());
            holder.setText(R.id.beforePriceTexId, "¥  " + classDetailBean.getRegistrationPrice());
            holder.setText(R.id.beforePriceTextId, "¥  " + classDetailBean.getRegistrationPrice());
            holder.setVisible(R.id.beforePriceRelId, true);
        }

        // The promotion banner and promotion pricing apply only when the total course number
        // equals the lesson count; both must then be integer strings.
        if (!TextUtils.isEmpty(classDetailBean.getTotalCourseNumber()) &&
                Integer.parseInt(classDetailBean.getTotalCourseNumber()) == (Integer.parseInt(classDetailBean.getLessonCount()))) {
            if (!TextUtils.isEmpty(classDetailBean.getPromotionName())) {
                holder.setVisible(R.id.promotion_lay_id, View.VISIBLE);
                holder.setText(R.id.promotion_text_id, classDetailBean.getTimeStr());
                holder.setText(R.id.promotion_two_text_id, classDetailBean.getPromotionName());
            } else {
                holder.setVisible(R.id.promotion_lay_id, View.GONE);
            }
        } else {
            // Otherwise the earlier promotion pricing is undone: the current price reverts to the
            // registration price and the original price is hidden.
            holder.setVisible(R.id.promotion_lay_id, View.GONE);
            //排除原价判断后
            holder.setText(R.id.nowPriceTextId, classDetailBean.getRegistrationPrice());//现价
            holder.setVisible(R.id.beforePriceRelId, false);//原价
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        MyWebView myWebView = holder.itemView.findViewById(R.id.myWebViewId);
        TextView classDetail_footer_tv = holder.itemView.findViewById(R.id.classDetail_footer_tv);
        // An empty description hides both the web view and its title; otherwise getHtmlData wraps
        // the text, which is loaded as UTF-8 HTML with no base URL.
        if (!TextUtils.isEmpty(classDetailBean.classDetail)) {
            myWebView.setVisibility(View.VISIBLE);
            classDetail_footer_tv.setVisibility(View.VISIBLE);
            myWebView.loadDataWithBaseURL(null, UtilsTools.getUtilsTools().getHtmlData(classDetailBean.classDetail), "text/html", "utf-8", null);
        } else {
            myWebView.setVisibility(View.GONE);
            classDetail_footer_tv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Type-1 rows read the lesson at the same index as the child position.
        if (holder.getItemViewType() == 1) {
            holder.setText(R.id.outlineNameId, String.valueOf(childPosition + 1) + ".  " + classDetailBean.getCourseDetail().get(childPosition).getContent());
            if (!TextUtils.isEmpty(classDetailBean.getCourseDetail().get(childPosition).getBeginTime())) {
                String week = "";
                if(!TextUtils.isEmpty(classDetailBean.getCourseDetail().get(childPosition).getWeek())){
                    week = "周" + classDetailBean.getCourseDetail().get(childPosition).getWeek();
                }
                String classTime = "";
                if (!TextUtils.isEmpty(classDetailBean.getCourseDetail().get(childPosition).getClassTime())) {
                    classTime = classDetailBean.getCourseDetail().get(childPosition).getClassTime();
                }

                // Unlike the header, the start date is always read as month-day: its first two '-'
                // parts become the month and day.
                String[] date = classDetailBean.getCourseDetail().get(childPosition).getStartDate().split("-");
                String dateStr = date[0] + "月" + date[1] + "日";
                String teacherName = classDetailBean.getCourseDetail().get(childPosition).getTeacherName();
                String assistantName = classDetailBean.getCourseDetail().get(childPosition).getAssistantName();
                String name = "";
                // Both names give 'teacher  |  assistant', either one alone is used as is, and
                // neither leaves an empty string.
                if(!TextUtils.isEmpty(assistantName) && !TextUtils.isEmpty(teacherName)){
                    name = teacherName + "  |  " + assistantName;
                }
                if(TextUtils.isEmpty(assistantName) && !TextUtils.isEmpty(teacherName)){
                    name = teacherName;
                } else if(!TextUtils.isEmpty(assistantName) && TextUtils.isEmpty(teacherName)){
                    name = assistantName;
                }
                holder.setText(R.id.outlineTextId, dateStr + "   " + week + "    " + classTime + "    " + name);
            } else {
                // A lesson with no begin time shows its title but an empty detail line.
                holder.setText(R.id.outlineTextId, "");
            }
        } else {
            // Expand rows only hide the expandOrNotId view; no lesson data is bound.
            holder.setVisible(R.id.expandOrNotId, false);
        }
    }
}
