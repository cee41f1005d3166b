/*
 * Home screen for browsing classes filtered by campus, grade, term and subject. initView starts
 * the location client, wires the two search boxes, the subject tabs and the pager, builds the term
 * popup, and asks the presenter for base data that fills the term list. initData requests the
 * subject list; its success builds one tab and one ClassListFragment per subject, then calls
 * Presenter.getList. StudentSuccess restores the saved campus and grade and reloads the current
 * page. The filter fields (campusId, gradeId, seasonIds, searchStr, subIdStr, pageNo) are shared,
 * and every reload passes them to mFragments.get(vpInt), the page on screen.
 */
package com.lordenor.parentend.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerHomeComponent;
import com.lordenor.parentend.di.modules.HomeModules;
import com.lordenor.parentend.ui.Base.BaseFragment;
import com.lordenor.parentend.ui.home.adapter.HomeSeasonAdapter;
import com.lordenor.parentend.ui.home.adapter.ViewPagerAdapter;
import com.lordenor.parentend.ui.home.contract.HomeContract;
import com.lordenor.parentend.ui.home.entity.AdvertiBannerEntity;
import com.lordenor.parentend.ui.home.entity.BaseInitDataEntity;
import com.lordenor.parentend.ui.home.entity.ClassDataListener;
import com.lordenor.parentend.ui.home.entity.ExamInfoBean;
import com.lordenor.parentend.ui.home.entity.GradeBean;
import com.lordenor.parentend.ui.home.entity.GradeChildBean;
import com.lordenor.parentend.ui.home.entity.GradeEntity;
import com.lordenor.parentend.ui.home.entity.HomePageEntity;
import com.lordenor.parentend.ui.home.entity.RelatedClassEntity;
import com.lordenor.parentend.ui.home.entity.SeasonBean;
import com.lordenor.parentend.ui.home.entity.SelectCampusBean;
import com.lordenor.parentend.ui.home.entity.SubjectBean;
import com.lordenor.parentend.ui.home.entity.SubjectEntity;
import com.lordenor.parentend.ui.home.presenter.HomePresenter;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.login.entity.BuryingPointBody;
import com.lordenor.parentend.ui.login.entity.CodeEntity;
import com.lordenor.parentend.ui.my.entity.StudentEntity;
import com.lordenor.parentend.utils.AndroidDeviceInfo;
import com.lordenor.parentend.utils.ClassForMannager;
import com.lordenor.parentend.utils.DisplayUtil;
import com.lordenor.parentend.utils.HomeSearchView;
import com.lordenor.parentend.utils.MyLocationClientOption;
import com.lordenor.parentend.utils.MyLocationListener;
import com.lordenor.parentend.utils.NoScrollViewPager;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.lordenor.parentend.utils.push.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, as the click handler for its own views and the term popup
 * buttons, and as the ClassDataListener that ClassForMannager calls back with a chosen grade.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.HomeIView, View.OnClickListener, ClassDataListener {
    private HomeSearchView searchView;
    private EditText searchTwoView;
    private NoScrollViewPager vp;
    private TabLayout subject_tab;
    private ViewPagerAdapter viewPagerAdapter;
    private ImageView shoppingCar;
    private TextView clearTextView, campusTextView, gradeText;
    private LinearLayout notNetworkLay, semesterLl;
    /**
     * Replaced by the server's list in getFirstSubjectListSuccess; index i in it matches tab i and
     * mFragments index i, because all three are filled in the same loop.
     */
    private List<SubjectBean> subjectBeanList = new ArrayList<>();
    /**
     * Current filter values sent with every list load; seasonIds is a comma-joined list of
     * selected term ids, so ids 2 and 7 give "2,7".
     */
    private String searchStr = "", campusId = "", seasonIds = "", gradeId = "";
    /**
     * pageNo is set back to 1 before a fresh load; pageSize stays 10 and is only passed through to
     * the page fragment.
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * Replaced by entity.data.gradeList in StudentSuccess and handed to each new ClassForMannager.
     */
    List<ExamInfoBean> examInfoBeanList = new ArrayList<>();//校区年级
    private List<GradeBean> gradeBeans = new ArrayList<>();
    private ClassForMannager classForMannager;
    /**
     * loadTabType turns 1 once getUnSelectTabView has built a custom tab view; until then the tab
     * listener and setSubjectTabSelect do nothing. groupClassInt and childClassInt hold the group
     * and child index of the chosen grade inside gradeBeans, with -1 meaning none.
     */
    private int loadTabType = 0, groupClassInt, childClassInt;
    /**
     * Starts as "ALL", the same id given to the all-subjects entry that is put at position 0 of
     * subjectBeanList.
     */
    private String subIdStr = "ALL";
    /**
     * One page per subject tab; the same list object is given to viewPagerAdapter, so pages added
     * later appear after notifyDataSetChanged.
     */
    private ArrayList<ClassListFragment> mFragments = new ArrayList<>();
    private ImageView change_role;
    private ClassForMannager.classPopViewShowListener classPopViewShowListener;
    private HomeActivity.SearchClassListener searchClassListener;
    public LocationClient mLocationClient = null;
    private MyLocationListener myListener = new MyLocationListener();
    /**
     * Position of the page on screen; every reload and search goes to mFragments.get(vpInt).
     */
    private int vpInt = 0;
    private PopupWindow seasonPopView;
    private RecyclerView seasonPopRl;
    private List<SeasonBean> seasonBeanList;
    private HomeSeasonAdapter homeSeasonAdapter;
    private Button seasonPopSure;
    private View seasonPopBg;
    private Button seasonPopReset;
    private View mLlGrade;//校区年级
    private InputMethodManager inputMethodManager;
    private RelativeLayout subjectRl;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_home_layout, container, false);
    }

    @Override
    public void initView(View view) {
        // -1 for both means no grade position is chosen yet; selectGradeIdFromName or
        // sendClassData set real indexes later.
        groupClassInt = -1;
        childClassInt = -1;
        DisplayUtil.setStatusTextColor(mActivity, false);
        inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        notNetworkLay = view.findViewById(R.id.notNetworkId);
        //声明LocationClient类
        mLocationClient = new LocationClient(mActivity);
        //配置定位参数
        LocationClientOption mOption = new MyLocationClientOption().initData();
        mLocationClient.setLocOption(mOption);
        //注册位置监听器
        mLocationClient.registerLocationListener(myListener);
        //开启定位
        mLocationClient.start();
        subjectRl = view.findViewById(R.id.subject_tab_rl);
        change_role = view.findViewById(R.id.change_role);

        semesterLl = view.findViewById(R.id.home_semester_ll);
        semesterLl.setOnClickListener(this);
        subject_tab = view.findViewById(R.id.subject_tab_id);
        gradeText = view.findViewById(R.id.gradeTextId);
        mLlGrade = view.findViewById(R.id.rl_grade);
        mLlGrade.setOnClickListener(this);
        campusTextView = view.findViewById(R.id.campusTextId);
        campusTextView.setOnClickListener(this);
        searchView = view.findViewById(R.id.searchBoxId);
        searchTwoView = view.findViewById(R.id.searchTwoBoxId);
        // Touching the first search box opens SearchClassActivity, passing along the current
        // campus, grade, term and subject filters.
        searchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reacting only to ACTION_DOWN starts one activity per tap rather than one for
                // each move or up event; returning true consumes every touch, so this box never
                // takes focus itself.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Intent intent = new Intent(getActivity(), SearchClassActivity.class);
                    intent.putExtra("campusId", campusId);
                    intent.putExtra("gradeId", gradeId);
                    intent.putExtra("termId", seasonIds);
                    intent.putExtra("subIdStr", subIdStr);
                    startActivity(intent);
                }
                return true;
            }
        });
        // The second search box forces focus and toggles the keyboard; returning false lets the
        // EditText still handle the touch normally.
        searchTwoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                searchTwoView.requestFocus();
                searchTwoView.setFocusableInTouchMode(true);
                searchTwoView.setFocusable(true);
                searchTwoView.setCursorVisible(true);
                if (inputMethodManager != null) {
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
                return false;
            }
        });
        //edittext 回车键搜索 监听
        searchTwoView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty text returns false, so the key does its default action and no search is
                // sent.
                searchStr = searchTwoView.getText().toString();
                if (TextUtils.isEmpty(searchStr)) {
                    return false;
                }
                searchTwoView.setFocusable(false);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                //点击键盘进行的操作。
                if (UtilsTools.getUtilsTools().isNetworkAvailable(mActivity) && mFragments.size() > vpInt) {
                    pageNo = 1;
                    mFragments.get(vpInt).setOtherClassListLoadData(campusId, gradeId, seasonIds, pageNo, pageSize, searchStr, subIdStr);
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
                return true;
            }
        });
        clearTextView = view.findViewById(R.id.clearTextId);
        clearTextView.setOnClickListener(this);
        shoppingCar = view.findViewById(R.id.shopping_cart);
        shoppingCar.setOnClickListener(this);
        // Shows the no-network layout when there is no connection at this moment and hides it
        // otherwise; it is not rechecked later in this class.
        booleanCurrentLay();
        subject_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Changing tabs closes an open term popup and resets the arrow icon to match.
                if (seasonPopView != null) {
                    seasonPopView.dismiss();
                    stopRotateAnima();
                }
                int position = tab.getPosition();//点击的是第几个
                // Skips tabs that have no custom view yet; this also covers the auto-selection
                // TabLayout makes when the first tab is added.
                if (loadTabType == 1) {
                    TextView tv_title = (TextView) tab.getCustomView().findViewById(R.id.tv_title);

                    TextView tv_line = (TextView) tab.getCustomView().findViewById(R.id.tv_line);
                    // Selected tabs are drawn at 18sp in the select color; onTabUnselected puts
                    // them back to 16sp and white.
                    tv_title.setTextSize(18);
                    tv_title.setTextColor(getContext().getResources().getColor(R.color.home_tab_select));
                    tv_line.setTextSize(18);
                    tv_line.setVisibility(View.VISIBLE);
                    // The pager and vpInt are moved before any load, so subIdStr and the reload
                    // both refer to the newly chosen page.
                    vp.setCurrentItem(position);
                    vpInt = position;
                    // Because the tabs were built from subjectBeanList in order, the tab position
                    // is also the index of its subject.
                    subIdStr = subjectBeanList.get(position).getId();
                    pageNo = 1;
                    mFragments.get(vpInt).setClassListLoadData(campusId, gradeId, seasonIds, pageNo, pageSize, searchStr, subIdStr);
                    mFragments.get(vpInt).setContentManagement(campusId);
                    // Position 0 is the all-subjects tab and is told isOnSearch(false); every
                    // other subject tab is told true.
                    if (vpInt == 0) {
                        mFragments.get(vpInt).isOnSearch(false);
                    } else {
                        mFragments.get(vpInt).isOnSearch(true);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv_title = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
                TextView tv_line = (TextView) tab.getCustomView().findViewById(R.id.tv_line);
                tv_title.setTextColor(getContext().getResources().getColor(R.color.white));
                tv_title.setTextSize(16);
                tv_line.setTextSize(16);
                tv_line.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The pager is looked up after the tab listener is set; this works because that listener
        // touches vp only on a tab selection, and tabs are added later.
        vp = (NoScrollViewPager) view.findViewById(R.id.vp);

        // The child fragment manager hosts the pages, and the adapter is built over the still
        // empty mFragments.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), mFragments);
        vp.setAdapter(viewPagerAdapter);
        vp.setCurrentItem(0);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //当页面改变时，再次根据position，设置Tab选中状态
                setSubjectTabSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Registered for MessageEvent delivery to onGetMessage on the main thread; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // The popup and homeSeasonAdapter must exist before the base-data request, because
        // getBaseInitDataSuccess hands the term list to that adapter.
        initSeasonView();
        Presenter.getBaseInitData(SPUtils.getSPUtils().getToken());
    }

    /**
     * viewPager滑动时，设置tab的选中状态
     */
    public void setSubjectTabSelect(int position) {
        // Guarded like the tab listener, because before the custom views exist there is no tab
        // layout to sync.
        if (loadTabType == 1) {
            subject_tab.getTabAt(position).select();
        }
    }

    public void booleanCurrentLay() {
        if (UtilsTools.getUtilsTools().isNetworkAvailable(mActivity)) {
            notNetworkLay.setVisibility(View.GONE);
        } else {
            notNetworkLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        if (UtilsTools.getUtilsTools().isNetworkAvailable(mActivity)) {
            //设备信息埋点
            Presenter.postBuryingPoint(SPUtils.getSPUtils().getToken(), new BuryingPointBody(AndroidDeviceInfo.getPhoneModel(), String.valueOf(AndroidDeviceInfo.getCurrentVersion(mActivity)), AndroidDeviceInfo.getCurrentVersionName(mActivity)));
            //学科接口
            Presenter.getFirstSubjectList(SPUtils.getSPUtils().getToken());
        } else {
            ToastUtils.showShort("请打开无线网络或4G");
        }
    }

    @Override
    public void setUpDagger() {
        // Builds the Dagger component with a HomeModules over this view and injects it, which
        // supplies the Presenter used throughout.
        DaggerHomeComponent.builder()
                .homeModules(new HomeModules(this))
                .build()
                .Inject(this);
    }

    /**
     * 【获取学生数据】
     *
     * @param entity
     */
    @Override
    public void StudentSuccess(StudentEntity entity) {
        // Named phone but holds the student id; it is added to every stored key, such as
        // "campusName" plus id, so each student keeps separate choices.
        String phone = SPUtils.getSPUtils().getStudentId();
        // Code 0 is success, 1 shows the server message, and 50008 opens CodeActivity and finishes
        // the host activity; any other code does nothing.
        switch (Integer.parseInt(entity.code)) {
            case 0:
                // Server values are stored only where nothing is saved yet, so a campus or grade
                // picked earlier is not overwritten.
                if (TextUtils.isEmpty(SPUtils.getSPUtils().getCampusName("campusName" + phone)))
                    SPUtils.getSPUtils().setCampusName("campusName" + phone, entity.data.campusName);
                if (TextUtils.isEmpty(SPUtils.getSPUtils().getCampusId("campusId" + phone)))
                    SPUtils.getSPUtils().setCampusId("campusId" + phone, entity.data.campusId);
                if (TextUtils.isEmpty(SPUtils.getSPUtils().getGradeName("gradeName" + phone)))
                    SPUtils.getSPUtils().setGradeName("gradeName" + phone, entity.data.gradeName);
                if (TextUtils.isEmpty(SPUtils.getSPUtils().getGradeId("gradeId" + phone)))
                    SPUtils.getSPUtils().setGradeId("gradeId" + phone, entity.data.gradeId);

                if (TextUtils.isEmpty(SPUtils.getSPUtils().getCampusName("campusName" + phone))) {
                    campusTextView.setText("选择校区");
                    if (null != classForMannager) {
                        classForMannager.setCampusValue("选择校区");
                    }
                } else {
                    campusTextView.setText(SPUtils.getSPUtils().getCampusName("campusName" + phone));
                    if (null != classForMannager) {
                        classForMannager.setCampusValue(SPUtils.getSPUtils().getCampusName("campusName" + phone));
                    }
                }

                //年级
                if (TextUtils.isEmpty(SPUtils.getSPUtils().getGradeName("gradeName" + phone))) {
                    gradeText.setText("年级");
                } else {
                    gradeText.setText(SPUtils.getSPUtils().getGradeName("gradeName" + phone));
                    // This lookup searches gradeBeans, which stays empty until findAppListAll has
                    // succeeded once, so on a first load it may find nothing.
                    selectGradeIdFromName(SPUtils.getSPUtils().getGradeName("gradeName" + phone));
                }
                //校区
                if (!TextUtils.isEmpty(SPUtils.getSPUtils().getCampusId("campusId" + phone))) {
                    campusId = SPUtils.getSPUtils().getCampusId("campusId" + phone);
                }
                //年级
                if (!TextUtils.isEmpty(SPUtils.getSPUtils().getGradeId("gradeId" + phone))) {
                    gradeId = SPUtils.getSPUtils().getGradeId("gradeId" + phone);
                }
                examInfoBeanList = entity.data.gradeList;

                // Reloads the page on screen from page 1 with the restored filters, once the pages
                // exist.
                pageNo = 1;
                if (mFragments.size() > 0) {
                    mFragments.get(vpInt).setClassListLoadData(campusId, gradeId, seasonIds, pageNo, pageSize, searchStr, subIdStr);
                    mFragments.get(vpInt).setContentManagement(campusId);
                }
                break;
            case 1:
                // A server-side failure still loads the list with the filters already held, then
                // shows the message.
                pageNo = 1;
                if (mFragments.size() > 0) {
                    mFragments.get(vpInt).setClassListLoadData(campusId, gradeId, seasonIds, pageNo, pageSize, searchStr, subIdStr);
                    mFragments.get(vpInt).setContentManagement(campusId);
                }
                ToastUtils.showShort(entity.msg);
                break;
            case 50008:
                startActivity(new Intent(getActivity(), CodeActivity.class));
                getActivity().finish();
                break;
        }
    }

    @Override
    public void StudentError(String errorInfo) {
        // A request failure also loads the current page with the filters held, so the list is not
        // left empty.
        pageNo = 1;
        if (mFragments.size() > 0) {
            mFragments.get(vpInt).setClassListLoadData(campusId, gradeId, seasonIds, pageNo, pageSize, searchStr, subIdStr);
            mFragments.get(vpInt).setContentManagement(campusId);
        }
    }

    //第二次加载的试图
    public void setTwoCurrentImageView() {
        // Inflates the no-class layout, fills its image and texts, routes its campus button to
        // onClick, and resets the popup's campus label.
        View notLayout = LayoutInflater.from(mActivity).inflate(R.layout.not_class_layout, null);
        ImageView notImageView = notLayout.findViewById(R.id.notImageId);
        notImageView.setImageResource(R.drawable.ic_no_class_ig);
        TextView notTextView = notLayout.findViewById(R.id.notTextId);
        notTextView.setText("您还未选择校区，请先选择校区");
        TextView selectCampT = notLayout.findViewById(R.id.selectCampusTextId);
        selectCampT.setOnClickListener(this);
        selectCampT.setText("选择校区");
        if (null != classForMannager) {
            classForMannager.setCampusValue("选择校区");
        }
        selectCampT.setBackgroundResource(R.drawable.shape_select_campus_text);
    }

    //学科接口成功
    @Override
    public void getFirstSubjectListSuccess(SubjectEntity entity) {
        switch (Integer.parseInt(entity.code)) {
            case 0:
                // Example: a server list [A, B] becomes [ALL, A, B], giving three tabs and three
                // pages, with tab 0 matching the default subIdStr.
                subjectBeanList = entity.getData();

                SubjectBean subjectBean = new SubjectBean();
                subjectBean.id = "ALL";
                subjectBean.name = " 全部 ";
                subjectBeanList.add(0, subjectBean);

                // Tabs and fragments are built once, one per subject. A second answer (a campus
                // picked while the first request was still out) keeps them: the pager keeps its
                // attached pages, and the first answer already asked for the class list.
                if (mFragments != null && mFragments.size() > 0) {
                    break;
                }

                // For each subject, a tab is added, then given its custom view, then a page is
                // added, all at the same index.
                for (int i = 0; i < subjectBeanList.size(); i++) {
                    TabLayout.Tab tabText = subject_tab.newTab().setText(subjectBeanList.get(i).getName());
                    subject_tab.addTab(tabText);
                    // The custom view is set after addTab; on the first pass loadTabType is still
                    // 0 when TabLayout auto-selects tab 0, so onTabSelected makes no load before
                    // mFragments has any entry.
                    subject_tab.getTabAt(i).setCustomView(getUnSelectTabView(i, subjectBeanList.get(i).getName()));
                    mFragments.add(new ClassListFragment());
                }
                // The pager learns about the new pages only here, after all of them are in
                // mFragments.
                viewPagerAdapter.notifyDataSetChanged();
                //班级列表
                String token = SPUtils.getSPUtils().getToken();
                String longitude = SPUtils.getSPUtils().getLongitude();//经度
                String latitude = SPUtils.getSPUtils().getLatitude();//纬度
                String phone = SPUtils.getSPUtils().getStudentId();
                // Stored token, coordinates and student id are passed to Presenter.getList.
                Presenter.getList(token, longitude, latitude, phone);
                break;
            case 1:
                ToastUtils.showShort(entity.msg);
                break;
            case 50008:
                startActivity(new Intent(getActivity(), CodeActivity.class));
                getActivity().finish();
                break;
        }

    }

    @Override
    public void getFirstSubjectListError(String errorInfo) {
        ToastUtils.showShort("获取学科失败");

    }

    /**
     * Builds a tab view whose underline text is the title without its last character; a
     * four-letter title such as ABCD gives ABC, while a one-letter title is kept whole.
     */
    public View getUnSelectTabView(int position, String text) {
        View view_cus = LayoutInflater.from(mActivity).inflate(R.layout.tab_home_layout, null);
        TextView tv_title = (TextView) view_cus.findViewById(R.id.tv_title);
        tv_title.setText(text);

        TextView tv_line = (TextView) view_cus.findViewById(R.id.tv_line);
        if (!TextUtils.isEmpty(text)) {
            if (text.length() >= 2) {
                tv_line.setText(text.substring(0, text.length() - 1));
            } else {
                tv_line.setText(text);
            }
        }
        // Tab 0 is drawn selected because it is the one auto-selected when tabs are first added.
        if (position == 0) {
            tv_title.setTextColor(getContext().getResources().getColor(R.color.home_tab_select));
            tv_line.setVisibility(View.VISIBLE);
        } else {
            tv_line.setVisibility(View.GONE);
        }
        // Turning this on is what lets tab selection load pages from now on.
        loadTabType = 1;

        return view_cus;
    }

    @Override
    public void getBaseInitDataError(String errorInfo) {

    }

    @Override
    public void getBaseInitDataSuccess(BaseInitDataEntity entity) {
        // Each level is null-checked; a missing or empty term list keeps the list already shown.
        if (entity != null && entity.getData() != null && entity.getData().getTerm() != null && entity.getData().getTerm().size() > 0) {
            // The same list object is kept here and handed to the adapter, so item clicks and the
            // confirm button see the same select flags the popup shows.
            seasonBeanList = entity.getData().getTerm();
            homeSeasonAdapter.setNewInstance(seasonBeanList);
        }
    }

    /**
     * 【校区年级】 -点击年级或者校区的时候
     *
     * @param entity
     */
    @Override
    public void findAppListAllSuccess(GradeEntity entity) {
        // Hides the loading view shown by onClick before the request.
        hideLoadingView();
        switch (Integer.parseInt(entity.code)) {
            case 0:
                if (null != entity.getData()) {
                    String phone = SPUtils.getSPUtils().getStudentId();
                    // New grade data arrives, and the stored grade name is looked up again to
                    // refresh the group, child and grade id values.
                    gradeBeans = entity.getData();
                    if (!TextUtils.isEmpty(SPUtils.getSPUtils().getGradeName("gradeName" + phone))) {
                        selectGradeIdFromName(SPUtils.getSPUtils().getGradeName("gradeName" + phone));
                    }
                }
                // A new manager is made on each success, given the campus grade list, the grade
                // list and the current group and child indexes.
                classForMannager = new ClassForMannager(mActivity, mActivity, examInfoBeanList, gradeBeans, groupClassInt, childClassInt);
                classForMannager.setOnAClass(this);
                String phone = SPUtils.getSPUtils().getStudentId();
                if (!TextUtils.isEmpty(SPUtils.getSPUtils().getCampusName("campusName" + phone))) {
                    classForMannager.setCampusValue(SPUtils.getSPUtils().getCampusName("campusName" + phone));
                }
                // The label text is looked up too; a placeholder that matches no grade leaves the
                // indexes as they are.
                selectGradeIdFromName(gradeText.getText().toString());
                classForMannager.showPopView(classPopViewShowListener, groupClassInt, childClassInt);
                // With no grades the manager is dropped after showing, so later campus-label
                // updates skip it.
                if (gradeBeans.size() <= 0) {
                    classForMannager = null;
                }
                break;
            case 1:
                ToastUtils.showShort(entity.msg);
                break;
            case 50008:
                startActivity(new Intent(getActivity(), CodeActivity.class));
                getActivity().finish();
                break;
        }
    }

    @Override
    public void findAppListAllError(String errorInfo) {
        hideLoadingView();
        ToastUtils.showShort(errorInfo);
    }

    @Override
    public void ClassSuccess(HomePageEntity entity) {

    }

    @Override
    public void ClassError(String errorInfo) {

    }

    @Override
    public void getRelatedClassListSuccess(RelatedClassEntity entity) {

    }

    @Override
    public void getRelatedClassListError(String errorInfo) {

    }

    @Override
    public void BuryingPointSuccess(CodeEntity entity) {

    }

    @Override
    public void BuryingPointError(String errorInfo) {

    }

    @Override
    public void contentManagementListAppSuccess(AdvertiBannerEntity entity) {

    }

    @Override
    public void contentManagementListAppError(String errorInfo) {

    }

    @Override
    public void showDialog() {
    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clearTextId://取消搜索
                closeSearchView();
                break;
            case R.id.campusTextId://选择校区、年级
            // These three ids share the grade and campus request; the loading view stays up until
            // success or error.
            case R.id.subscriptId:
            case R.id.rl_grade:
                if (UtilsTools.getUtilsTools().isNetworkAvailable(mActivity)) {
                    showLoadingView("");
                    Presenter.findAppListAll(SPUtils.getSPUtils().getToken());
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
                break;
            case R.id.shopping_cart:
                startActivity(new Intent(mActivity, ShoppingCartActivity.class));
                break;
            /**
             * 【学期筛选】
             */
            case R.id.home_semester_ll:
                // Toggles the term popup, swapping the arrow icon to match its open state.
                if (null != seasonPopView) {
                    if (seasonPopView.isShowing()) {
                        seasonPopView.dismiss();
                        stopRotateAnima();
                    } else {
                        startRotateAnima();
                        // The popup opens as a drop-down under the subject tab row.
                        seasonPopView.showAsDropDown(subjectRl);
                    }
                }
                break;
            case R.id.season_popup_sure:// 弹窗确定按钮
            case R.id.season_popup_bg:// 背景
                //筛选季节
                if (seasonBeanList != null && seasonBeanList.size() > 0) {
                    seasonIds = "";
                    for (SeasonBean seasonBean : seasonBeanList) {
                        if (seasonBean.isSelect()) {
                            seasonIds = seasonIds + seasonBean.getId() + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(seasonIds)) {
                        seasonIds = seasonIds.substring(0, seasonIds.length() - 1);
                    }
                }

                if (mFragments != null && mFragments.size() > 0) {//获取别的季节或者年级分班的列表，一定走别的班级接口，可以重复判断
                    mFragments.get(vpInt).setOtherClassListLoadData(campusId, gradeId, seasonIds, pageNo, pageSize, searchStr, subIdStr);
                }
                if (null != seasonPopView) {
                    seasonPopView.dismiss();
                    stopRotateAnima();
                }
                break;
            case R.id.season_popup_reset://重置
                // Reset only clears the selections and seasonIds; the list reloads when the
                // confirm button or background is tapped.
                if (null != homeSeasonAdapter && null != seasonBeanList && seasonBeanList.size() > 0) {
                    for (SeasonBean seasonBean : seasonBeanList) seasonBean.setSelect(false);
                    seasonIds = "";
                    homeSeasonAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the header from text search to normal mode, then reloads the current page with
     * searchStr cleared.
     */
    private void closeSearchView() {
        searchTwoView.setText("");
        searchTwoView.setFocusable(false);
        searchView.setVisibility(View.VISIBLE);
        searchTwoView.setVisibility(View.GONE);
        mLlGrade.setVisibility(View.VISIBLE);
        clearTextView.setVisibility(View.GONE);
        shoppingCar.setVisibility(View.VISIBLE);
        subjectRl.setVisibility(View.VISIBLE);
        if (null != searchClassListener) {
            searchClassListener.finshSearchClass();
        }
        // Lets the pager be swiped again.
        vp.setNoScroll(false);
        if (mFragments.size() > 0) {
            mFragments.get(vpInt).isOnSearch(false);
            DisplayUtil.setStatusTextColor(mActivity, false);
            mFragments.get(vpInt).setSearchViewData(false);
        }
        searchTwoView.clearFocus();
        //隐藏键盘
        if (null != inputMethodManager) {
            inputMethodManager.hideSoftInputFromWindow(searchTwoView.getWindowToken(), 0);
        }
        // Cleared before the reload so the list is no longer filtered by the old text.
        searchStr = "";
        if (UtilsTools.getUtilsTools().isNetworkAvailable(mActivity) && mFragments.size() > vpInt) {
            pageNo = 1;
            if (mFragments != null && mFragments.size() > 0) {
                mFragments.get(vpInt).setOtherClassListLoadData(campusId, gradeId, seasonIds, pageNo, pageSize, searchStr, subIdStr);
            }
        } else {
            ToastUtils.showShort("请打开无线网络或4G");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent event) {
        // Code 2 carries a student id as its message; that student's stored grade and campus are
        // read, the grade id is cleared and then looked up again by name.
        if (event.getCode() == 2) {
            groupClassInt = -1;
            childClassInt = -1;
            pageNo = 1;
            gradeId = "";
            String phone = event.getMessage();
            //年级
            String gradeName = SPUtils.getSPUtils().getGradeName("gradeName" + phone);
            if (TextUtils.isEmpty(gradeName)) {
                gradeText.setText("年级");
            } else {
                gradeText.setText(gradeName);
                // If gradeBeans is not loaded yet, the lookup finds nothing and gradeId stays "".
                selectGradeIdFromName(gradeName);
            }
            //校区
            String campusName = SPUtils.getSPUtils().getCampusName("campusName" + phone);
            if (TextUtils.isEmpty(campusName)) {
                campusTextView.setText("选择校区");
            } else {
                campusTextView.setText(campusName);
            }

            if (!TextUtils.isEmpty(SPUtils.getSPUtils().getCampusId("campusId" + phone))) {
                campusId = SPUtils.getSPUtils().getCampusId("campusId" + phone);
            }
            //重新赋值
            phone = SPUtils.getSPUtils().getStudentId();
            SPUtils.getSPUtils().setGradeId("gradeId" + phone, gradeId);
            SPUtils.getSPUtils().setGradeName("gradeName" + phone, gradeName);
            if (UtilsTools.getUtilsTools().isNetworkAvailable(mActivity) && mFragments.size() > vpInt) {
                mFragments.get(vpInt).setOtherClassListLoadData(campusId, gradeId, seasonIds, pageNo, pageSize, searchStr, subIdStr);
            } else {
                ToastUtils.showShort("请打开无线网络或4G");
            }
        }
    }

    //根据年级名称查找年级id及其所在位置
    private void selectGradeIdFromName(String gradeName) {
        // Scans groups, then children, and stops at the first name match; example: a match at
        // child 1 of group 2 sets groupClassInt 2, childClassInt 1 and that child's id as gradeId.
        // With no match, nothing changes.
        for (int i = 0; i < gradeBeans.size(); i++) {
            List<GradeChildBean> childList = gradeBeans.get(i).getChildList();
            if (childList != null) {
                for (int j = 0; j < childList.size(); j++) {
                    if (childList.get(j).getName().equals(gradeName)) {
                        groupClassInt = i;
                        childClassInt = j;
                        gradeId = childList.get(j).getId();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void sendClassData(String classId, String mClassName, int groupClassInt, int childClassInt) {
        String phone = SPUtils.getSPUtils().getStudentId();
        this.groupClassInt = groupClassInt;
        this.childClassInt = childClassInt;
        this.gradeId = classId;
        pageNo = 1;
        if (UtilsTools.getUtilsTools().isNetworkAvailable(mActivity) && mFragments.size() > vpInt) {
            mFragments.get(vpInt).setOtherClassListLoadData(campusId, gradeId, seasonIds, pageNo, pageSize, searchStr, subIdStr);
        } else {
            ToastUtils.showShort("请打开无线网络或4G");
        }
        // The grade is saved under the current student's keys, so StudentSuccess and onGetMessage
        // find it later.
        SPUtils.getSPUtils().setGradeId("gradeId" + phone, this.gradeId);
        SPUtils.getSPUtils().setGradeName("gradeName" + phone, mClassName);
        if (TextUtils.isEmpty(mClassName)) {
            gradeText.setText("年级");
        } else {
            gradeText.setText(mClassName);
        }
    }

    /**
     * Only swaps the arrow image; no animation runs.
     */
    private void startRotateAnima() {
        change_role.setImageResource(R.drawable.ic_up_bb);
    }

    private void stopRotateAnima() {
        change_role.setImageResource(R.drawable.ic_down_bb);
    }

    /**
     * A null argument is ignored and the previous listener is kept.
     */
    public void setClassPopViewShowListener(ClassForMannager.classPopViewShowListener classPopViewShowListener) {
        if (null != classPopViewShowListener) {
            this.classPopViewShowListener = classPopViewShowListener;
        }
    }

    //主页关闭校区年级弹窗
    public void setClassPopViewClose() {
        classForMannager.setPopDismiss();
    }

    //二级界面返回数据
    public void secondaryPageTransferData(SelectCampusBean selectCampusBean) {
        String phone = SPUtils.getSPUtils().getStudentId();
        SPUtils.getSPUtils().setCampusName("campusName" + phone, selectCampusBean.name);
        SPUtils.getSPUtils().setCampusId("campusId" + phone, selectCampusBean.id);
        campusTextView.setText(selectCampusBean.name);
        if (null != classForMannager) {
            classForMannager.setCampusValue(selectCampusBean.name);
        }
        campusId = selectCampusBean.id;
        pageNo = 1;
        if (UtilsTools.getUtilsTools().isNetworkAvailable(mActivity)) {
            // With no pages yet, the subject list is requested again, and its success builds the
            // pages and runs the later loads; otherwise the current page reloads at once.
            if (mFragments.size() <= 0) {
                Presenter.getFirstSubjectList(SPUtils.getSPUtils().getToken());
            } else {
                mFragments.get(vpInt).setContentManagement(campusId);
                mFragments.get(vpInt).setOtherClassListLoadData(campusId, gradeId, seasonIds, pageNo, pageSize, searchStr, subIdStr);
            }
        } else {
            ToastUtils.showShort("请打开无线网络或4G");
        }
    }

    public void setSearchClassListener(HomeActivity.SearchClassListener searchClassListener) {
        this.searchClassListener = searchClassListener;
    }

    /**
     * Builds the term popup only once; later calls see a non-null seasonPopView and do nothing.
     */
    private void initSeasonView() {
        try {
            if (null == seasonPopView) {
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_season, null, false);
                // The popup is created focusable and then set not focusable; only the last setting
                // counts.
                seasonPopView = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

                seasonPopRl = contentView.findViewById(R.id.season_popup_ry);
                seasonPopSure = contentView.findViewById(R.id.season_popup_sure);
                seasonPopReset = contentView.findViewById(R.id.season_popup_reset);
                seasonPopBg = contentView.findViewById(R.id.season_popup_bg);
                //可以实现点击外部让其消失
                seasonPopReset.setOnClickListener(this);
                seasonPopSure.setOnClickListener(this);
                seasonPopBg.setOnClickListener(this);
                seasonPopView.setFocusable(false);
                seasonPopView.setTouchable(true);
                //季度列表
                seasonBeanList = new ArrayList<>();
                homeSeasonAdapter = new HomeSeasonAdapter(R.layout.item_home_season);
                // Terms are shown four per row in a vertical grid.
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                seasonPopRl.setLayoutManager(layoutManager);
                seasonPopRl.setAdapter(homeSeasonAdapter);

                homeSeasonAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Each tap flips one term's select flag; the check skips taps while the
                        // list is still empty.
                        if (seasonBeanList.size() > 0) {
                            seasonBeanList.get(position).setSelect(!seasonBeanList.get(position).isSelect());
                        }
                        homeSeasonAdapter.notifyDataSetChanged();
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
            LogX.e("okhttp", e.toString());
        }
    }

    @Override
    public void onDestroy() {
        // Stops EventBus delivery and the location client that initView started, removing the
        // listener first.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
    }
}
