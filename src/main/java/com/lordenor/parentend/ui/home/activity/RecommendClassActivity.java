/*
 * Shows a paged list of recommended classes for the campus, grade and term stored in SPUtils,
 * narrowed by the score, paper and class values passed in the starting Intent. initView reads
 * these filters, binds the adapter to homePageBeanAry, wires pull-to-refresh and load-more, and
 * checks connectivity; initData requests the first page through the presenter. Each request sends
 * pageNo and pageSize, and Class2Success merges the rows (clearing first when pageNo is 1) and
 * then advances pageNo, so a refresh must reset pageNo to 1 before it calls. Separate empty views
 * are placed on the adapter for no network, no matching classes and no campus chosen. Tapping a
 * row stores its id and the current filters in SPUtils and opens ClassDetailsActivity.
 */
package com.lordenor.parentend.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerRecommendClassComponent;
import com.lordenor.parentend.di.modules.RecommendClassModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.adapter.RecommendClassAdapter;
import com.lordenor.parentend.ui.home.contract.RecommendClassContract;
import com.lordenor.parentend.ui.home.entity.HomePageBean;
import com.lordenor.parentend.ui.home.entity.HomePageEntity;
import com.lordenor.parentend.ui.home.presenter.RecommendClassPresenter;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐班级
 */
public class RecommendClassActivity extends BaseActivity<RecommendClassPresenter> implements RecommendClassContract.RecommendClassIView, View.OnClickListener {
    private LinearLayout                    backLay;
    private TextView                        titleText;
    private RecyclerView                    homePageRv;
    private LinearLayout                    notNetworkLay;
    private RecommendClassAdapter           recommendClassAdapter;
    /**
     * The list handed to the adapter; the code changes it in place with clear and addAll and then
     * calls notifyDataSetChanged.
     */
    private List<HomePageBean>              homePageBeanAry;

    /*刷新布局*/
    private RefreshLayout mRefreshLayout;
    private SmartRefreshLayout        smartRefreshLayout;

    /**
     * Never assigned in this class, so every request sends an empty search string.
     */
    private String searchStr                = "";
    private String campusId                 = "";
    private String gradeId                  = "";
    private String termId                   = "";
    private String score                    = "";
    private String paperId                  = "";
    private String classId                  = "";

    /**
     * Next page to request: starts at 1, goes back to 1 on refresh, and rises by one after each
     * code-0 response, e.g. first load asks for 1 and leaves 2, then load-more asks for 2 and
     * leaves 3.
     */
    private int pageNo                      = 1;
    private int pageSize                    = 10;

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void initView() {
        campusId        = SPUtils.getSPUtils().getCampusId();
        gradeId         = SPUtils.getSPUtils().getGradeId();
        termId          = SPUtils.getSPUtils().getSeasonIds();
        // getStringExtra returns null when the extra is missing, and such nulls reach the
        // presenter as they are.
        score           = getIntent().getStringExtra("score");
        paperId         = getIntent().getStringExtra("paperId");
        classId         = getIntent().getStringExtra("classId");

        backLay         = findViewById(R.id.back);
        titleText       = findViewById(R.id.title);
        titleText.setText("推荐班级");

        homePageBeanAry = new ArrayList();
        homePageRv      = findViewById(R.id.rv_homePageId);
        recommendClassAdapter = new RecommendClassAdapter(R.layout.item_homepage_lay, homePageBeanAry);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null, RecyclerView.VERTICAL, false);
        homePageRv.setLayoutManager(linearLayoutManager);
        homePageRv.setAdapter(recommendClassAdapter);

        recommendClassAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is used to index homePageBeanAry directly.
            HomePageBean bean = homePageBeanAry.get(position);
            Intent intent = new Intent(this, ClassDetailsActivity.class);
            intent.putExtra("Id", bean.getId());

            // Stores the chosen class id together with the filters in effect, then opens the
            // details screen with the id also passed as the "Id" extra.
            SPUtils.getSPUtils().setClassId(bean.getId());
            SPUtils.getSPUtils().setCampusId(campusId);
            SPUtils.getSPUtils().setGradeId(gradeId);
            SPUtils.getSPUtils().setSeasonIds(termId);
            startActivity(intent);
        });

        // Both layouts and the adapter must be assigned before the two calls below, since
        // booleanCurrentLay uses notNetworkLay and the adapter and finishes mRefreshLayout.
        mRefreshLayout          = findViewById(R.id.homePageSwp);
        notNetworkLay           = findViewById(R.id.notNetworkId);
        smartRefreshView();
        booleanCurrentLay();
    }

    @SuppressLint("SetTextI18n")
    public void booleanCurrentLay() {
        if (UtilsTools.getUtilsTools().isNetworkAvailable(mContext)) {
            notNetworkLay.setVisibility(View.GONE);
        } else {
            notNetworkLay.setVisibility(View.VISIBLE);
            refreshLayoutFinish();
            View emptyView          = LayoutInflater.from(mContext).inflate(R.layout.not_network_layout, null);
            ImageView notImageView  = emptyView.findViewById(R.id.notImageId);
            notImageView.setImageResource(R.mipmap.not_network);
            TextView notText        = emptyView.findViewById(R.id.notTextId);
            notText.setText("网络开小差了，稍后请检查网络");

            LinearLayout settingLl  = emptyView.findViewById(R.id.selectCampusLayId);
            settingLl.setOnClickListener(this);

            TextView settingText    = emptyView.findViewById(R.id.refreshTextId);
            settingText.setBackgroundResource(R.mipmap.refresh_icon);

            TextView settingTextId  = emptyView.findViewById(R.id.selectCampusTextId);
            settingTextId.setText("刷新");
            recommendClassAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * 上拉加载 下拉刷新
     */
    private void smartRefreshView(){
        // Load-more keeps the current pageNo, so it asks for the page after the last one merged;
        // the network state is re-checked first so the offline view appears if the connection
        // dropped.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            /*加载更多*/
            booleanCurrentLay();
            if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
                Presenter.getClassList2(SPUtils.getSPUtils().getToken(), campusId, gradeId, termId, String.valueOf(pageNo), String.valueOf(pageSize),searchStr, score, classId, paperId);
            } else {
                ToastUtils.showShort("请打开无线网络或4G");
            }
        });

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            /*刷新*/
            booleanCurrentLay();
            if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
                // Resetting to 1 makes Class2Success clear the old rows instead of appending to
                // them.
                pageNo = 1;
                Presenter.getClassList2(SPUtils.getSPUtils().getToken(), campusId, gradeId, termId, String.valueOf(pageNo), String.valueOf(pageSize),searchStr, score, classId, paperId);
            } else {
                ToastUtils.showShort("请打开无线网络或4G");
            }
        });
    }

    public void refreshLayoutFinish(){
        // Ends both animations as successful; it is called on code 0, code 1, request error and
        // offline paths so the spinner does not keep running.
        mRefreshLayout.finishRefresh(true);
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void initListener() {
        backLay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
            // pageNo is still 1 here, so this first response replaces the list.
            Presenter.getClassList2(SPUtils.getSPUtils().getToken(), campusId, gradeId, termId, String.valueOf(pageNo), String.valueOf(pageSize),searchStr, score, classId, paperId);
        } else {
            ToastUtils.showShort("请打开无线网络或4G");
        }
    }

    @Override
    public void setUpDagger() {
        // Builds the component with a module bound to this view and injects the Presenter field
        // used by every request.
        DaggerRecommendClassComponent.builder().recommendClassModules(new RecommendClassModules(this)).build().Inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_recommend_class;
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void onClick(View v) {
        // Three sources lead here: the back button from initListener, the refresh area of the
        // no-network view, and the campus button of the two class empty views.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.selectCampusLayId:// 刷新
                // autoRefresh runs the refresh listener, which checks the network again and
                // reloads page 1.
                mRefreshLayout.autoRefresh();
                break;
            case R.id.selectCampusTextId:// 切换校区、选择校区
                // Opens campus selection without finishing this screen.
                startActivity(new Intent(this, SelectCampusActivity.class));
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void Class2Success(HomePageEntity entity) {
        // A code that is not a number throws NumberFormatException; any code other than 0, 1 and
        // 50008 is ignored.
        switch (Integer.parseInt(entity.code)) {
            case 0:
                refreshLayoutFinish();
                // Page 1 replaces the list, later pages append, e.g. 10 rows then 4 more give 14.
                if (pageNo == 1) {
                    homePageBeanAry.clear();
                }
                homePageBeanAry.addAll(entity.getData().list);
                recommendClassAdapter.notifyDataSetChanged();

                // With no rows after the merge, the "no suitable class" view with a switch-campus
                // button is set as the empty view.
                if (homePageBeanAry.size() == 0) {
                    setCurrentImageView();
                }

                /*未选择校区时不展示班级*/
                if (TextUtils.isEmpty(campusId)) {
                    homePageBeanAry.clear();
                    if (homePageBeanAry.size() == 0) {
                        setTwoCurrentImageView();
                    }
                }
                // Advances even when the page came back empty.
                pageNo++;
                break;
            case 1:
                refreshLayoutFinish();
                ToastUtils.showShort(entity.msg);
                break;
            case 50008:
                // Code 50008 sends the user to CodeActivity and closes this screen.
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void Class2Error(String error) {
        // The error text itself is not shown; the user gets a fixed toast.
        refreshLayoutFinish();
        ToastUtils.showShort("获取班级列表失败");
    }

    /**
     * 切换校区
     */
    public void setCurrentImageView() {
        // Inflated with no parent; its button uses id selectCampusTextId, which onClick maps to
        // opening SelectCampusActivity.
        @SuppressLint("InflateParams") View emptyView = LayoutInflater.from(mContext).inflate(R.layout.not_class_layout, null);
        ImageView notImageView = emptyView.findViewById(R.id.notImageId);
        notImageView.setImageResource(R.drawable.ic_change_campus);
        TextView notText = emptyView.findViewById(R.id.notTextId);
        notText.setText("暂无合适的班级");
        TextView settingText = emptyView.findViewById(R.id.selectCampusTextId);
        settingText.setOnClickListener(this);
        settingText.setText("切换校区");
        settingText.setBackgroundResource(R.drawable.shape_change_campus_text);
        recommendClassAdapter.setEmptyView(emptyView);
    }

    /**
     * 选择校区
     */
    public void setTwoCurrentImageView() {
        // Same layout and button id as setCurrentImageView, so the button takes the same onClick
        // branch; only the icon, text and button style differ.
        @SuppressLint("InflateParams") View emptyView = LayoutInflater.from(mContext).inflate(R.layout.not_class_layout, null);
        ImageView notImageView = emptyView.findViewById(R.id.notImageId);
        notImageView.setImageResource(R.drawable.ic_no_class_ig);
        TextView notText    = emptyView.findViewById(R.id.notTextId);
        notText.setText("您还未选择校区，请先选择校区");
        TextView settingText = emptyView.findViewById(R.id.selectCampusTextId);
        settingText.setOnClickListener(this);
        settingText.setText("选择校区");
        settingText.setBackgroundResource(R.drawable.shape_select_campus_text);
        recommendClassAdapter.setEmptyView(emptyView);
    }

}
