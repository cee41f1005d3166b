/*
 * Shows one month as a seven-column calendar grid and, below it, the lessons of the chosen day.
 * Presenter.getLesson fetches a month, and LessonSuccess stores each day's students in map and
 * records lesson day numbers in date. It then calls showNewData, which rebuilds the grid, flags
 * lesson days and restores the selected cell from dateHashMap and isSelectDayHashMap. A tap on a
 * cell copies that day's entries from map into studentLessonBeans. The month buttons move
 * selectYear and selectMonth, clear the cached month and fetch again, while the select-class
 * button fetches the next course date and then that month with isNextCourse set, so that only that
 * date's lessons are shown.
 */
package com.lordenor.parentend.ui.lesson.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerLessonComponent;
import com.lordenor.parentend.di.modules.LessonModules;
import com.lordenor.parentend.ui.Base.BaseFragment;
import com.lordenor.parentend.ui.lesson.activity.ClassStateActivity;
import com.lordenor.parentend.ui.lesson.adapter.LessonAdapter;
import com.lordenor.parentend.ui.lesson.contract.LessonContract;
import com.lordenor.parentend.ui.lesson.entity.LessonDetailBean;
import com.lordenor.parentend.ui.lesson.entity.LessonEntity;
import com.lordenor.parentend.ui.lesson.entity.NextCourseEntity;
import com.lordenor.parentend.ui.lesson.entity.StudentLessonBean;
import com.lordenor.parentend.ui.lesson.entity.date.DataUtils;
import com.lordenor.parentend.ui.lesson.entity.date.DateAdapter;
import com.lordenor.parentend.ui.lesson.entity.date.DateBean;
import com.lordenor.parentend.ui.lesson.presenter.LessonPresenter;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for LessonPresenter, as the click listener for the month and select-class
 * buttons, and as the row-click listener for lessonAdapter.
 */
public class LessonFragment extends BaseFragment<LessonPresenter> implements LessonContract.LessonIView, View.OnClickListener, LessonAdapter.LessonOnClickListener {

    private RelativeLayout lastLayMonth;

    private RelativeLayout nextLayMonth;

    private TextView mSelectClassTv;

    private TextView textView;
    private ImageView next, last;
    private final String TAG = LessonFragment.class.getSimpleName();
    private RecyclerView rv1;
    private RecyclerView rv2;
    private DateAdapter adapter;
    /**
     * Cells of the grid now shown; each getCalendar call replaces it, and both tap listeners read
     * this field, so they index the newest list.
     */
    private List<DateBean> list = new ArrayList<>();
    private int selectYear;
    /**
     * Month number from 1 to 12, kept in that range by the wrap in onClick, and padded to two
     * digits wherever a key is built.
     */
    private int selectMonth;
    /**
     * Students per lesson day, keyed by the server's lessonDate string, which taps look up as
     * year-MM-dd; it is cleared on each month change.
     */
    private Map<String, List<StudentLessonBean>> map = new HashMap<>();
    /**
     * Rows shown by lessonAdapter; it is only cleared and refilled in place, each time followed by
     * notifyDataSetChanged.
     */
    private List<StudentLessonBean> studentLessonBeans = new ArrayList<>();
    private LessonAdapter lessonAdapter;
    /**
     * Day numbers of the shown month's lesson days, as text without a leading zero; showNewData
     * turns each one into a grid index.
     */
    private List<String> date = new ArrayList<>();
    /**
     * Year-MM-dd of the tapped day, or today at start; it is the date sent with getNextCourseTime.
     */
    private String selectDate;
    private RelativeLayout lesson_dialog;
    // 用于记录是否显示下次课程
    private boolean isNextCourse = false;
    /**
     * Selected cell: the key is the year, two-digit month, two-digit day and grid index joined,
     * with value "1"; a tap leaves exactly one entry.
     */
    private HashMap dateHashMap;
    /**
     * Holds only today's key, written once in initData and never cleared; showNewData uses it to
     * set isDaySelect.
     */
    private HashMap isSelectDayHashMap;
    /**
     * Today's dateHashMap key, put back after each month change so that today's cell stays marked
     * when its key matches again.
     */
    private String currentDayStr;
    /**
     * Date string returned by getNextCourseTime; LessonSuccess compares each lessonDate with it
     * for exact equality.
     */
    private String nextCourseTime;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_lesson, null);
    }

    @Override
    public void initView(View view) {
        rv1 = view.findViewById(R.id.recycler_select_date);
        rv2 = view.findViewById(R.id.lesson_rv);
        next = view.findViewById(R.id.next_month);
        last = view.findViewById(R.id.last_month);
        textView = view.findViewById(R.id.date_text);
        lesson_dialog = view.findViewById(R.id.lesson_dialog);
        mSelectClassTv = view.findViewById(R.id.lesson_select_class);

        lastLayMonth = view.findViewById(R.id.last_lay_month);
        lastLayMonth.setOnClickListener(this);

        nextLayMonth = view.findViewById(R.id.next_lay_month);
        nextLayMonth.setOnClickListener(this);

        mSelectClassTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        lessonAdapter = new LessonAdapter(studentLessonBeans);
        LinearLayoutManager mgr = new LinearLayoutManager(null, RecyclerView.VERTICAL, false);
        rv2.setLayoutManager(mgr);
        rv2.setAdapter(lessonAdapter);
        lessonAdapter.setLessonOnClickListener(this);

        dateHashMap = new HashMap();
        isSelectDayHashMap = new HashMap();

        // Today's year, month and day strings; year and month are parsed as ints below, and the
        // day string must use the same two-digit padding as the cells for today's cell to be
        // selected.
        final String year = DataUtils.timeInMillsTrasToDate(2);
        final String month = DataUtils.timeInMillsTrasToDate(3);
        final String day = DataUtils.timeInMillsTrasToDate(0);
        isNextCourse = false;
        // The request is sent before the grid exists; its reply reaches LessonSuccess, which
        // rebuilds the grid through showNewData.
        Presenter.getLesson(SPUtils.getSPUtils().getToken(), year, month);

        selectYear = Integer.parseInt(year);
        selectMonth = Integer.parseInt(month);
        textView.setText(year + "年" + month + "月");

        list = DataUtils.getCalendar(Integer.parseInt(year), Integer.parseInt(month));

        // 当前日期如果在集合中，则选中
        String currentTime = year + month + day;
        // Only cells with getMonth() equal to 1 are compared; getWeek() serves as the day number
        // and is padded, so day 5 becomes "05" before the year+month+day strings are compared.
        for (int i = 0; i < list.size(); i++) {
            int month1 = list.get(i).getMonth();
            if (month1 == 1) {
                String week = list.get(i).getWeek() >= 10 ? String.valueOf(list.get(i).getWeek()) : "0" + String.valueOf(list.get(i).getWeek());
                String currentItemTime = year + month + week;
                if (currentTime.equals(currentItemTime)) {
                    list.get(i).isSelect = true;
                    list.get(i).isDaySelect = true;
                    // Grid index i is appended so that the key names one cell; for example,
                    // today's string followed by "9" for cell 9.
                    currentDayStr = currentTime + String.valueOf(i);
                    dateHashMap.put(currentTime + String.valueOf(i), "1");
                    isSelectDayHashMap.put(currentTime + String.valueOf(i), "1");
                }
            }
        }

        adapter = new DateAdapter(getContext(), list);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 7);
        rv1.setLayoutManager(manager);
        rv1.setAdapter(adapter);

        // Handles taps only until showNewData replaces the adapter and registers its own listener.
        adapter.setOnItemClick(new DateAdapter.MyItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // 选中某日的课程
                String month1 = selectMonth < 10 ? "0" + selectMonth : String.valueOf(selectMonth);
                // getWeek() is padded to two digits to form the year-MM-dd key that map is looked
                // up with.
                String day1 = list.get(position).getWeek() < 10 ? "0" + String.valueOf(list.get(position).getWeek()) : String.valueOf(list.get(position).getWeek());
                String data = year + "-" + month1 + "-" + day1;
                selectDate = year + "-" + month1 + "-" + day1;
                studentLessonBeans.clear();
                // Null when the day has no lessons or the month's reply has not arrived yet; the
                // list is then hidden.
                List<StudentLessonBean> courseInfoLists = map.get(data);
                if (courseInfoLists != null) {
                    for (int i = 0; i < courseInfoLists.size(); i++) {
                        studentLessonBeans.add(courseInfoLists.get(i));
                    }
                    rv2.setVisibility(View.VISIBLE);

                } else {
                    rv2.setVisibility(View.GONE);
                }
                lessonAdapter.notifyDataSetChanged();

                int month = list.get(position).getMonth();
                // Only cells with getMonth() equal to 1 move the selection; other cells still show
                // their lessons but leave the highlight alone.
                if (month == 1) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).isSelect = false;
                    }
                    dateHashMap.clear();
                    // The key joins selectYear, month, day and position, for example the year with
                    // "03", "05" and "12".
                    dateHashMap.put(selectYear + month1 + day1 + String.valueOf(position), "1");
                    if (!TextUtils.isEmpty((String) dateHashMap.get(selectYear + month1 + day1 + String.valueOf(position)))) {
                        list.get(position).isSelect = true;
                    }
                }
                adapter.notifyDataSetChanged();
                Log.d("okhttp", "选择的月：  " + list.get(position).getMonth());
                Log.d("okhttp", "选择的日：  " + list.get(position).getWeek());
            }
        });

        // Default date for getNextCourseTime until a day is tapped.
        selectDate = year + "-" + month + "-" + day;
        adapter.setNowDay(Integer.parseInt(year), Integer.parseInt(month), DataUtils.getLastMonth(Integer.parseInt(year), Integer.parseInt(month)));

    }

    @Override
    public void setUpDagger() {
        // Builds the component with this fragment as the view and injects the Presenter field that
        // every request here uses.
        DaggerLessonComponent.builder().lessonModules(new LessonModules(this)).build().Inject(this);
    }

    @Override
    public void LessonSuccess(LessonEntity entity) {
        // entity.code must be numeric text, since Integer.parseInt throws on anything else; only
        // the codes 0, 1 and 50008 are handled.
        switch (Integer.parseInt(entity.code)) {
            case 0:
                // Reply to the next-course request: finds the day equal to nextCourseTime and
                // shows only its students, without rebuilding the grid.
                if (isNextCourse) {
                    //是否设置了下次上课的标志位
                    boolean flag = false;
                    if (entity.data != null && entity.data.lessonDetailList != null) {
                        for (LessonDetailBean lessonDetailBean: entity.data.lessonDetailList) {
                            if (!TextUtils.isEmpty(lessonDetailBean.lessonDate)) {
                                if (lessonDetailBean.lessonDate.equals(nextCourseTime)) {
                                    studentLessonBeans.clear();
                                    // The matched day's students replace whatever rows were shown
                                    // before.
                                    studentLessonBeans.addAll(lessonDetailBean.studentLessonDataIList);
                                    rv2.setVisibility(View.VISIBLE);
                                    lessonAdapter.notifyDataSetChanged();
                                    flag = true;
                                    break;
                                }
                            }
                        }
                    }
                    // Either no day matched or the reply had no lessons, so the list is hidden and
                    // the user is told.
                    if (!flag) {
                        rv2.setVisibility(View.GONE);
                        ToastUtils.showShort("暂无在学习的课程");
                    }
                } else {
                    // Normal month reply: caches the lessons, marks lesson days, and selects today
                    // when the shown month is the current one, otherwise day 1.
                    List<LessonDetailBean> lessonList;
                    if (entity.data.lessonDetailList != null) {
                        lessonList = entity.data.lessonDetailList;
                        String monthPrefix = selectYear + "-" + (selectMonth < 10 ? "0" + selectMonth : String.valueOf(selectMonth)) + "-";
                        for (int i = 0; i < lessonList.size(); i++) {
                            Log.d("okhttp", "key:  " + lessonList.get(i).lessonDate);
                            // Only days of the month now shown are kept; a late response for another month is skipped.
                            if (!lessonList.get(i).lessonDate.startsWith(monthPrefix)) {
                                continue;
                            }
                            map.put(lessonList.get(i).lessonDate, lessonList.get(i).studentLessonDataIList);
                            // The last two characters of the date are the day; "07" is stored as
                            // "7", and "15" stays "15".
                            String enday = lessonList.get(i).lessonDate.substring(lessonList.get(i).lessonDate.length() - 2);
                            if (enday.startsWith("0")) {
                                date.add(enday.substring(enday.length() - 1));
                            } else {
                                date.add(enday);
                            }
                        }
                        // Rebuilds the grid with the lesson marks; the call at the end repeats
                        // this once the selection key below is set.
                        showNewData(selectYear, selectMonth);
                    }

                    // 普通课程处理
                    Calendar calendar = Calendar.getInstance();
                    int day=calendar.get(Calendar.DATE);
                    int year1 = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH counts from 0, hence the plus one.
                    int month = 1 + calendar.get(Calendar.MONTH);
                    String month1 = month < 10 ? "0" + month : String.valueOf(month);
                    Log.d("okhttp", "day" + day);

                    String month2 = selectMonth < 10 ? "0" + selectMonth : String.valueOf(selectMonth);
                    final String day1 = day < 10 ? "0" + String.valueOf(day) : String.valueOf(day);

                    String keyDateStr;
                    String todayStr;
                    // Compares padded month strings: when the current and shown month are both 3,
                    // both strings are "03" and the key is today; any other month uses its first
                    // day.
                    if (year1 == selectYear && month1.equals(month2)) {
                        keyDateStr = selectYear + "-" + month2 + "-" + day1;
                        todayStr = selectYear + month2 + day1;
                    } else {
                        keyDateStr = selectYear + "-" + month2 + "-01";
                        todayStr = selectYear + month2 + "01";
                    }
                    //添加日期数据
                    list = DataUtils.getCalendar(selectYear, Integer.parseInt(month2));

                    dateHashMap.clear();
                    for (int i = 0; i < list.size(); i++) {
                        int month3 = list.get(i).getMonth();
                        if (month3 == 1) {
                            // 默认选中当前为选中日期
                            String week = list.get(i).getWeek() >= 10 ? String.valueOf(list.get(i).getWeek()) : "0" + String.valueOf(list.get(i).getWeek());
                            String currentItemTime = selectYear + month2 + week;
                            if (todayStr.equals(currentItemTime)) {
                                list.get(i).isSelect = true;
                                // Stores the index-suffixed key that showNewData looks for.
                                dateHashMap.put(currentItemTime + String.valueOf(i), "1");
                            }
                        }
                    }

                    Log.d("okhttp", "data key: " + keyDateStr);
                    studentLessonBeans.clear();
                    // Fills the lesson list for the default day, which is today or the 1st.
                    List<StudentLessonBean> courseInfoLists = map.get(keyDateStr);
                    if (courseInfoLists != null) {
                        for (int i = 0; i < courseInfoLists.size(); i++) {
                            studentLessonBeans.add(courseInfoLists.get(i));
                        }
                        rv2.setVisibility(View.VISIBLE);
                    } else {
                        rv2.setVisibility(View.GONE);
                    }
                    lessonAdapter.notifyDataSetChanged();
                    // This rebuild applies the dateHashMap entry just written.
                    showNewData(selectYear, selectMonth);
                }
                break;
            case 1:
                Log.d("1111", "111111");
                break;
            // Code 50008 shows the message, opens CodeActivity and finishes the host activity.
            case 50008:
                ToastUtils.showShort(entity.msg);
                Intent intent = new Intent(getActivity(), CodeActivity.class);
                startActivity(intent);
                getActivity().finish();
                break;
        }

    }

    @Override
    public void LessonError(String error) {
        // Only logs and shows a toast; the grid and lesson list keep their current content.
        Log.d(TAG, "LessonError:" + error);
        ToastUtils.showShort("获取课程失败");
    }

    @Override
    public void showDialog() {
    }

    @Override
    public void hideDialog() {
    }

    /**
     * 下次上课时间
     * @param entity
     */
    @Override
    public void getNextCourseTimeSuccess(NextCourseEntity entity) {
        // Closes the loading view opened by the select-class click, whatever the reply code.
        hideLoadingView();
        switch (Integer.parseInt(entity.code)) {
            case 0:
                if (!TextUtils.isEmpty(entity.data)) {
                    nextCourseTime = entity.data;
                    // A date split on "-" yields the year and month first; replies with fewer than
                    // two parts are dropped without a toast.
                    String[] ss = entity.data.split("-");
                    if (ss != null && ss.length >= 2) {
                        String year = ss[0];
                        String month = ss[1];
                        // Set just before the request so that the reply is handled by the
                        // next-course branch of LessonSuccess.
                        isNextCourse = true;
                        Presenter.getLesson(SPUtils.getSPUtils().getToken(), year, month);
                    }
                } else {
                    ToastUtils.showShort("暂无在学习的课程");
                }
                break;
            case 1:
                Log.d(TAG, entity.msg);
                break;
            case 50008:
                ToastUtils.showShort(entity.msg);
                Intent intent = new Intent(getActivity(), CodeActivity.class);
                startActivity(intent);
                getActivity().finish();
                break;
        }
    }

    @Override
    public void getNextCourseTimeError(String error) {
        Log.d(TAG, "getNextCourseTimeError:" + error);
        // Also closes the loading view so that it does not stay up after a failure.
        hideLoadingView();
    }

    /**
     * Rebuilds the grid for one month: marks lesson days, makes a new DateAdapter and layout
     * manager, restores the selection from both maps and registers the tap listener. The
     * parameters shadow the fields, but every caller passes the fields, so both name the same
     * month.
     */
    private void showNewData(int selectYear, int selectMonth) {
        //添加日期数据
        list = DataUtils.getCalendar(selectYear, selectMonth);
        //根据月份获得加了日的数
        int i = DataUtils.getBeforeCount(this.selectYear, this.selectMonth);
        Log.d("okhttp", "月份 ： " + i);
        for (int j = 0; j < date.size(); j++) {
            int day = Integer.parseInt(date.get(j));
            Log.d("okhttp", "有课日期下标： " + (day + i));
            list.get(day + i).hasLesson = true;
        }
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // A fresh adapter is made on each call, so the earlier adapter and its listener are
        // dropped.
        adapter = new DateAdapter(getContext(), list);
        adapter.setNowDay(selectYear, selectMonth, DataUtils.getLastMonth(selectYear, selectMonth));
        GridLayoutManager manager = new GridLayoutManager(getContext(), 7);
        rv1.setLayoutManager(manager);
        rv1.setAdapter(adapter);
        String month2 = this.selectMonth < 10 ? "0" + this.selectMonth : String.valueOf(this.selectMonth);
        // Flags are cleared, then set again only where a key built from this cell's day and index
        // is present in a map.
        for (int j = 0; j < list.size(); j++) {
            list.get(j).isSelect = false;
            list.get(j).isDaySelect = false;
            String day1 = list.get(j).getWeek() < 10 ? "0" + String.valueOf(list.get(j).getWeek()) : String.valueOf(list.get(j).getWeek());
            if (!TextUtils.isEmpty((String) dateHashMap.get(this.selectYear + month2 + day1 + String.valueOf(j)))) {
                list.get(j).isSelect = true;
            }
            if (!TextUtils.isEmpty((String) isSelectDayHashMap.get(this.selectYear + month2 + day1 + String.valueOf(j)))) {
                list.get(j).isDaySelect = true;
            }
        }
        adapter.notifyDataSetChanged();
        // Same tap handling as in initData, but bound to this adapter and to the shown year.
        adapter.setOnItemClick(new DateAdapter.MyItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // 点击日期变色处理
                // 恢复原来颜色，再改变当前选中颜色
                //选中某日的课程
                String month1 = LessonFragment.this.selectMonth < 10 ? "0" + LessonFragment.this.selectMonth : String.valueOf(LessonFragment.this.selectMonth);
                String day1 = list.get(position).getWeek() < 10 ? "0" + String.valueOf(list.get(position).getWeek()) : String.valueOf(list.get(position).getWeek());
                String data = selectYear + "-" + month1 + "-" + day1;
                selectDate = selectYear + "-" + month1 + "-" + day1;
                studentLessonBeans.clear();
                List<StudentLessonBean> courseInfoLists = map.get(data);
                if (courseInfoLists != null) {
                    for (int i = 0; i < courseInfoLists.size(); i++) {
                        studentLessonBeans.add(courseInfoLists.get(i));
                    }
                    rv2.setVisibility(View.VISIBLE);
                } else {
                    rv2.setVisibility(View.GONE);
                }
                lessonAdapter.notifyDataSetChanged();
                int month = list.get(position).getMonth();
                if (month == 1) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).isSelect = false;
                    }
                    dateHashMap.clear();
                    dateHashMap.put(LessonFragment.this.selectYear + month1 + day1 + String.valueOf(position), "1");

                    if (!TextUtils.isEmpty((String) dateHashMap.get(LessonFragment.this.selectYear + month1 + day1 + String.valueOf(position)))) {
                        list.get(position).isSelect = true;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        // The title is updated here, so both the month buttons and the replies refresh it.
        textView.setText(selectYear + "年" + selectMonth + "月");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.last_lay_month:
                // Going back from month 1 wraps to month 12 of the year before.
                if (selectMonth < 2) {
                    selectMonth = 12;
                    selectYear = selectYear - 1;
                } else {
                    selectMonth = selectMonth - 1;
                }
                // Drops the old month's lessons and marks so that none carry over into the new
                // grid.
                map.clear();
                date.clear();
                dateHashMap.clear();
                // Today's key is put back; it matches only when the grid again holds today at the
                // same index.
                dateHashMap.put(currentDayStr, "1");
                if (UtilsTools.getUtilsTools().isNetworkAvailable(mActivity)) {
                    isNextCourse = false;
                    if (selectMonth < 10) {
                        Presenter.getLesson(SPUtils.getSPUtils().getToken(), String.valueOf(selectYear), "0" + String.valueOf(selectMonth));
                    } else {
                        Presenter.getLesson(SPUtils.getSPUtils().getToken(), String.valueOf(selectYear), String.valueOf(selectMonth));
                    }
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
                // Shows the empty grid at once; the reply later rebuilds it with lessons and the
                // default selection.
                showNewData(selectYear, selectMonth);
                break;
            case R.id.next_lay_month:
                // Going forward from month 12 wraps to month 1 of the next year.
                if (selectMonth > 11) {
                    selectMonth = 1;
                    selectYear = selectYear + 1;
                } else {
                    selectMonth = selectMonth + 1;
                }

                map.clear();
                date.clear();
                dateHashMap.clear();
                dateHashMap.put(currentDayStr, "1");
                if (UtilsTools.getUtilsTools().isNetworkAvailable(mActivity)) {
                    isNextCourse = false;
                    if (selectMonth < 10) {
                        Presenter.getLesson(SPUtils.getSPUtils().getToken(), String.valueOf(selectYear), "0" + String.valueOf(selectMonth));
                    } else {
                        Presenter.getLesson(SPUtils.getSPUtils().getToken(), String.valueOf(selectYear), String.valueOf(selectMonth));
                    }
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
                showNewData(selectYear, selectMonth);
                break;
            case R.id.lesson_select_class:
                if (UtilsTools.getUtilsTools().isNetworkAvailable(mActivity)) {
                    showLoadingView("");
                    // Asks for the next course relative to selectDate; the reply arrives in
                    // getNextCourseTimeSuccess.
                    Presenter.getNextCourseTime(SPUtils.getSPUtils().getToken(), SPUtils.getSPUtils().getStudentId(), selectDate);
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
                break;
        }
    }

    @Override
    public void onClick(StudentLessonBean studentLessonBean, int position) {
        Log.d("LessonFragment", "position:" + position);
        // Opens ClassStateActivity with the tapped row's class name, lesson id, class id and
        // student id.
        Intent intent = new Intent(getActivity(), ClassStateActivity.class);
        intent.putExtra("className", studentLessonBean.className);
        intent.putExtra("lessonId", studentLessonBean.lessonId);
        intent.putExtra("classId", studentLessonBean.classId);
        intent.putExtra("studentId", studentLessonBean.studentId);
        startActivity(intent);
    }
}
