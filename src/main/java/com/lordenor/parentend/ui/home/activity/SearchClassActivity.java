/*
 * Searches classes by a typed keyword within the campus, grade, term and subject filter passed in
 * the Intent, and shows the paged results in a grouped adapter. initView binds the views and
 * adapter, initData reads the filters, and initListener wires row clicks, pull-to-refresh,
 * load-more, the keyboard search action and cancel. Each request goes through
 * Presenter.getClassList with the stored token and student id. ClassSuccess merges rows with
 * pageNo, clearing on page 1 and advancing only when rows remain, and switches between the list
 * and a no-data layout.
 */
package com.lordenor.parentend.ui.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerSearchClassComponent;
import com.lordenor.parentend.di.modules.SearchClassModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.adapter.HomePageAdapter;
import com.lordenor.parentend.ui.home.contract.SearchClassContract;
import com.lordenor.parentend.ui.home.entity.ChildAdvertiBannerBean;
import com.lordenor.parentend.ui.home.entity.HomePageBean;
import com.lordenor.parentend.ui.home.entity.HomePageEntity;
import com.lordenor.parentend.ui.home.presenter.SearchClassPresenter;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.utils.RecyclerViewEmptySupport;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索班级
 */
public class SearchClassActivity extends BaseActivity<SearchClassPresenter> implements SearchClassContract.SearchClassIView {

    private EditText searchEt;
    private TextView cancel;
    private RecyclerViewEmptySupport rv;
    private HomePageAdapter classAdapter;
    /**
     * Created with the object so the adapter built in initView receives non-null lists; the banner
     * list is never filled here.
     */
    private List<HomePageBean> homePageBeanAry          = new ArrayList<>();
    private List<ChildAdvertiBannerBean> childAdvertiBannerBeanList = new ArrayList<>();
    private SmartRefreshLayout swp;

    /**
     * Advances only when the merged list is non-empty, so a search that returns nothing leaves it
     * at 1.
     */
    private int pageNo                                  = 1;
    private int pageSize                                = 10;
    private String searchStr                            = "";
    private String campusId                             = "";
    private String gradeId                              = "";
    private String termId                               = "";
    /**
     * The "ALL" default is replaced in initData by the Intent extra, which is null when the extra
     * is missing.
     */
    private String subIdStr                             = "ALL";
    private LinearLayout noDataLl;

    @Override
    public int layoutId() {
        return R.layout.activity_search_class;
    }

    @Override
    public void initView() {
        searchEt            = findViewById(R.id.search_class_et);
        cancel              = findViewById(R.id.clearTextId);
        swp                 = (SmartRefreshLayout) findViewById(R.id.homePageSwp);
        rv                  = (RecyclerViewEmptySupport) findViewById(R.id.rv_homePageId);
        noDataLl            = findViewById(R.id.class_search_no_data_ll);
        // Hidden until a response shows that nothing matched.
        noDataLl.setVisibility(View.GONE);
        classAdapter        = new HomePageAdapter(this, homePageBeanAry, childAdvertiBannerBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(classAdapter);
    }

    @Override
    public void initListener() {
        classAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // Only childPosition is checked and used; it must be at most size minus 1, e.g.
                // with 3 rows positions 0 to 2 are accepted and 3 is ignored.
                if (homePageBeanAry != null && homePageBeanAry.size() - 1 >= childPosition) {
                    HomePageBean bean = homePageBeanAry.get(childPosition);
                    Intent intent = new Intent(SearchClassActivity.this, ClassDetailsActivity.class);
                    intent.putExtra("Id", bean.getId());

                    SPUtils.getSPUtils().setClassId(bean.getId());
                    SPUtils.getSPUtils().setCampusId(campusId);
                    SPUtils.getSPUtils().setGradeId(gradeId);
                    SPUtils.getSPUtils().setSeasonIds(termId);
                    startActivity(intent);
                }
            }
        });

        //上拉加载
        swp.setOnLoadMoreListener(refreshLayout -> {
            if (UtilsTools.getUtilsTools().isNetworkAvailable(SearchClassActivity.this)) {
                // Load-more keeps pageNo and reuses searchStr from the last submitted search.
                Presenter.getClassList(SPUtils.getSPUtils().getToken(), campusId, gradeId, termId, String.valueOf(pageNo), String.valueOf(pageSize), searchStr, SPUtils.getSPUtils().getStudentId(), subIdStr);
            } else {
                ToastUtils.showShort("请打开无线网络或4G");
            }
        });

        //下拉刷新
        swp.setOnRefreshListener(refreshLayout -> {
            if (UtilsTools.getUtilsTools().isNetworkAvailable(SearchClassActivity.this)) {
                pageNo = 1;
                Presenter.getClassList(SPUtils.getSPUtils().getToken(), campusId, gradeId, termId, String.valueOf(pageNo), String.valueOf(pageSize), searchStr, SPUtils.getSPUtils().getStudentId(), subIdStr);
            } else {
                ToastUtils.showShort("请打开无线网络或4G");
            }
        });

        //右下角搜索
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            searchStr           = searchEt.getText().toString();
            // An empty query shows a toast and returns false, so the editor action is not
            // consumed.
            if (TextUtils.isEmpty(searchStr)) {
                ToastUtils.showShort("请输入搜索内容");
                return false;
            } else {
                Activity act = this.mActivity;
                //关闭键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Closes the soft keyboard before the request is sent.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                if (UtilsTools.getUtilsTools().isNetworkAvailable(SearchClassActivity.this)) {
                    // A new keyword starts from page 1 so ClassSuccess clears the previous
                    // results.
                    pageNo      = 1;
                    // The loading view is shown only for keyboard searches, not for refresh or
                    // load-more.
                    showLoadingView("加载中...");
                    Presenter.getClassList(SPUtils.getSPUtils().getToken(), campusId, gradeId, termId, String.valueOf(pageNo), String.valueOf(pageSize), searchStr, SPUtils.getSPUtils().getStudentId(), subIdStr);
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
            }
            return true;
        });

        //取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Extras replace the "" and "ALL" defaults; no request is made here, the first one comes
        // from a user search.
        campusId = getIntent().getStringExtra("campusId");
        gradeId = getIntent().getStringExtra("gradeId");
        termId = getIntent().getStringExtra("termId");
        subIdStr = getIntent().getStringExtra("subIdStr");
    }

    @Override
    public void setUpDagger() {
        DaggerSearchClassComponent.builder().searchClassModules(new SearchClassModules(this)).build().Inject(this);
    }

    //加载框
    @Override
    public void showDialog() {
        showLoadingView("加载中...");
    }

    @Override
    public void hideDialog() {
        hideLoadingView();
    }

    @Override
    public void ClassSuccess(HomePageEntity entity) {
        // Stops both animations before the code is inspected, so every parsed response ends them.
        refreshLayoutFinish();
        switch (Integer.parseInt(entity.code)) {
            case 0:
                if (pageNo == 1) {
                    homePageBeanAry.clear();
                }
                // A null data or list skips the merge; on page 1 the list then stays empty and the
                // no-data layout shows.
                if (entity.getData() != null && entity.getData().list !=null) {
                    for (int i = 0; i < entity.getData().list.size(); i++) {
                        homePageBeanAry.add(entity.getData().list.get(i));
                    }
                    /*未选择校区时不展示班级*/
                    if (TextUtils.isEmpty(campusId)) {
                        homePageBeanAry.clear();
                    }
                }

                /*没有搜索到数据*/
                if (homePageBeanAry.size()<=0){
                    noDataLl.setVisibility(View.VISIBLE);
                    swp.setVisibility(View.GONE);
                }else {
                    swp.setVisibility(View.VISIBLE);
                    noDataLl.setVisibility(View.GONE);
                    if (classAdapter != null){
                        classAdapter.setNewData(homePageBeanAry);
                    }
                    pageNo++;
                }

                break;
            case 1:
                // Code 1 shows the server message; the list is left as it was.
                ToastUtils.showShort(entity.msg);
                break;
            case 50008:
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void ClassError(String error) {
        // Only stops the animations; no message is shown for the error.
        refreshLayoutFinish();
    }

    public void refreshLayoutFinish() {
        // Guards against a callback arriving before swp is bound.
        if (swp != null){
            swp.finishRefresh(true);
            swp.finishLoadMore(true);
        }
    }
}
