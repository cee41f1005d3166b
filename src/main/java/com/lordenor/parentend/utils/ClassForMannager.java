/*
 * Builds and controls a full-screen popup for picking a class from a grouped grid of grades. The
 * constructor inflates the layout, creates the popup and wires two grouped adapters, and the grade
 * adapter is the one set on the grid. Picking a child clears every stateInt flag, marks the chosen
 * child with 1, reports its id, name and positions through classDataListener, then closes the
 * popup. showPopView toggles the popup and restores the highlight from the caller's positions
 * before showing it. setOnAClass must be called before any child click, since both click handlers
 * call classDataListener directly.
 */
package com.lordenor.parentend.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.SelectCampusActivity;
import com.lordenor.parentend.ui.home.adapter.HomeGradeAdapter;
import com.lordenor.parentend.ui.home.adapter.HomePageWindowAdapter;
import com.lordenor.parentend.ui.home.entity.ClassDataListener;
import com.lordenor.parentend.ui.home.entity.ExamInfoBean;
import com.lordenor.parentend.ui.home.entity.GradeBean;
import com.lordenor.parentend.ui.home.entity.GradeChildBean;

import java.util.ArrayList;
import java.util.List;

public class ClassForMannager {

    /**
     * Exam groups behind homePageWindowAdapter; the constructor replaces this empty list with the
     * caller's list, which is shared rather than copied.
     */
    private List<ExamInfoBean> beanList = new ArrayList<>();

    /**
     * Grade groups behind the grid; a child's stateInt is 1 for the selected class and 0
     * otherwise.
     */
    private List<GradeBean> gradeBeans;
    private Context myContext;
    private Activity myActivity;
    private PopupWindow classPopView;
    private RecyclerView winGradRey;
    /**
     * Group and child positions of the last selection made inside the popup.
     */
    private int groupIndex, childIndex;
    private HomeGradeAdapter gradeAdapter;
    private HomePageWindowAdapter homePageWindowAdapter;

    public ClassDataListener classDataListener;
    private TextView mCampusTv;

    /**
     * Receives true right after the popup is shown and false just before it is dismissed.
     */
    public classPopViewShowListener showListener;

    public interface classPopViewShowListener{
        void classPopShowed(boolean show);
    }

    /**
     * Both lists are held by reference, so the click handlers and showPopView change the stateInt
     * flags on the caller's own beans.
     */
    public ClassForMannager(Context context, Activity activity, List<ExamInfoBean> beans, List<GradeBean> gradeBeanList, int _groupIndex, int _childIndex) {
        this.beanList = beans;
        gradeBeans = gradeBeanList;
        myContext = context;
        myActivity = activity;
        groupIndex = _groupIndex;
        childIndex = _childIndex;
        int spanCount = 1;
        String deviceModel = SystemUtil.getSystemModel();
        String deviceBrand = SystemUtil.getDeviceBrand();
        String deviceName = deviceBrand + deviceModel;
        // The span count is 2 only when brand plus model concatenates to exactly this string, and
        // 1 otherwise; both adapters receive it.
        if (deviceName.equals("HUAWEILIO-AN00")) {
            spanCount = 2;
        } else {
            spanCount = 1;
        }
        View view = LayoutInflater.from(myContext).inflate(R.layout.window_grade_lay, null, false);
        // The constructor's focusable flag is true, and it is turned off on the next line so the
        // popup does not take input focus from the activity.
        classPopView = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //取消默认焦点
        classPopView.setFocusable(false);
        classPopView.setTouchable(true);

        winGradRey = view.findViewById(R.id.winGradReyId);
        mCampusTv = view.findViewById(R.id.gradle_campus);


        gradeAdapter = new HomeGradeAdapter(myContext, gradeBeans, spanCount);
        //设置点击某一项的监听事件
        gradeAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition,
                                     int childPosition) {
                // Clears every child in every group first, so that only one class stays selected
                // across all groups.
                for (GradeBean bean : gradeBeans) {
                    List<GradeChildBean> gradeChildList = bean.getChildList();
                    if (gradeChildList != null) {
                        for (GradeChildBean childBean : gradeChildList) {
                            childBean.setStateInt(0);
                        }
                    }
                }
                groupIndex = groupPosition;
                childIndex = childPosition;
                // The positions come straight from the adapter's click, and the clicked group's
                // child list is indexed without a null check.
                GradeChildBean childBean = gradeBeans.get(groupPosition).getChildList().get(childPosition);
                childBean.setStateInt(1);
                gradeAdapter.notifyDataSetChanged();

                // Hands the chosen id, name and both positions to the listener set through
                // setOnAClass.
                if (groupIndex >= 0 && childIndex >= 0 && gradeBeans != null && gradeBeans.size() > 0) {
                    String className = gradeBeans.get(groupIndex).getChildList().get(childIndex).getName();
                    String classId = gradeBeans.get(groupIndex).getChildList().get(childIndex).getId();
                    classDataListener.sendClassData(classId, className, groupIndex, childIndex);
                }
                setPopDismiss();
            }
        });


        // Receives the same span count as the grade adapter and has its own single-selection click
        // handler over beanList.
        homePageWindowAdapter = new HomePageWindowAdapter(context, beans, spanCount);

        //设置点击某一项的监听事件
        homePageWindowAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition,
                                     int childPosition) {
                // Same single-selection reset as the grade handler, applied to each exam group's
                // grade list.
                for (int i = 0; i < beanList.size(); i++) {
                    List<ExamInfoBean.InfoListBean> gradeChildList = beanList.get(i).getGradeList();
                    if (gradeChildList != null) {
                        for (int j = 0; j < gradeChildList.size(); j++) {
                            ExamInfoBean.InfoListBean childBean = gradeChildList.get(j);
                            childBean.setStateInt(0);
                        }
                    }
                }
                groupIndex = groupPosition;
                childIndex = childPosition;
                ExamInfoBean.InfoListBean childBean = beanList.get(groupPosition).getGradeList().get(childPosition);
                childBean.setStateInt(1);
                homePageWindowAdapter.notifyDataSetChanged();

                if (groupIndex >= 0 && childIndex >= 0 && beanList != null && beanList.size() > 0) {
                    String className = beanList.get(groupIndex).getGradeList().get(childIndex).getName();
                    String classId = beanList.get(groupIndex).getGradeList().get(childIndex).getId();
                    classDataListener.sendClassData(classId, className, groupIndex, childIndex);
                }
                setPopDismiss();
            }
        });

        winGradRey.setAdapter(gradeAdapter);
        // Three-column grid, laid out by group through gradeAdapter.
        winGradRey.setLayoutManager(new GroupedGridLayoutManager(context, 3, gradeAdapter));
        gradeAdapter.notifyDataChanged();


        //关闭窗口
        view.findViewById(R.id.windowDeleteId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopDismiss();
            }
        });

        //关闭窗口
        view.findViewById(R.id.gradle_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopDismiss();
            }
        });

        //校区选择
        view.findViewById(R.id.gradle_campus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens campus selection as a new screen while the popup stays open behind it.
                Intent intent = new Intent(myContext, SelectCampusActivity.class);
                myContext.startActivity(intent);
            }
        });
    }

    public void setOnAClass(ClassDataListener listener) {
        classDataListener = listener;
    }

    /**
     * 显示popupWindow
     */
    public void showPopView(classPopViewShowListener listener, int homePageGroupSeleted, int childPosition) {
        // A null listener keeps the previously stored one, so callers can pass null after the
        // first call.
        if (listener != null) {
            showListener = listener;
        }
        if (classPopView == null) {
            return;
        }
        // A call while the popup is visible closes it instead, so repeated calls toggle.
        if (classPopView.isShowing()) {//显示状态
            //取消
            setPopDismiss();
        } else {//消失状态

            //还原首页的选中状态
            if (gradeBeans != null) {
                for (GradeBean bean : gradeBeans) {
                    List<GradeChildBean> gradeChildList = bean.getChildList();
                    if (gradeChildList != null) {
                        for (GradeChildBean childBean : gradeChildList) {
                            childBean.setStateInt(0);
                        }
                    }
                }

                // Re-highlights the class chosen on the home page; a negative position in either
                // argument leaves nothing selected.
                if (homePageGroupSeleted >= 0 && childPosition >= 0) {
                    GradeChildBean childBean = gradeBeans.get(homePageGroupSeleted).getChildList().get(childPosition);
                    childBean.setStateInt(1);
                }
                gradeAdapter.notifyDataSetChanged();
            }
            //居中显示
            classPopView.showAtLocation(((ViewGroup) myActivity.findViewById(android.R.id.content)).getChildAt(0),
                    Gravity.CENTER, 0, -24);
            // Notified only after showAtLocation has placed the popup, centred and shifted 24
            // pixels up from the content root's first child.
            if (showListener != null) {
                showListener.classPopShowed(true);
            }
        }
    }

    /**
     * 关闭popupWindow
     */
    public void setPopDismiss() {
        // The listener hears false only when the popup was actually showing, so repeated calls
        // send no extra notifications.
        if (classPopView != null && classPopView.isShowing()) {
            if (showListener != null) {
                showListener.classPopShowed(false);
            }
            classPopView.dismiss();
        }
    }

    public void setCampusValue(String campusName) {
        // A null or empty name falls back to the fixed placeholder label.
        if (!TextUtils.isEmpty(campusName)) {
            mCampusTv.setText(campusName);
        } else {
            mCampusTv.setText("选择校区");
        }
    }
}
