/*
 * Shows a paged, pull-to-refresh list of classes under a banner header, filtered by campus, grade,
 * term, keyword and subject ids kept in fields. The host calls setClassListLoadData or
 * setOtherClassListLoadData, and the user can pull to refresh or load more; each of these sends
 * the current filters to the injected HomePresenter's getClassList. The presenter answers through
 * ClassSuccess or ClassError, which fill homePageBeanAry in place and advance pageNo.
 * setContentManagement loads banner items into childAdvertiBannerBeanList, a list the adapter
 * holds by reference. selectTabInt is a busy flag: it is set before a host-driven request and
 * cleared in the callbacks, so a second host call is dropped while one is pending.
 */
package com.lordenor.parentend.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerHomeComponent;
import com.lordenor.parentend.di.modules.HomeModules;
import com.lordenor.parentend.ui.Base.BaseFragment;
import com.lordenor.parentend.ui.home.adapter.HomePageAdapter;
import com.lordenor.parentend.ui.home.contract.HomeContract;
import com.lordenor.parentend.ui.home.entity.AdvertiBannerBody;
import com.lordenor.parentend.ui.home.entity.AdvertiBannerEntity;
import com.lordenor.parentend.ui.home.entity.BaseInitDataEntity;
import com.lordenor.parentend.ui.home.entity.ChildAdvertiBannerBean;
import com.lordenor.parentend.ui.home.entity.GradeEntity;
import com.lordenor.parentend.ui.home.entity.HomePageBean;
import com.lordenor.parentend.ui.home.entity.HomePageEntity;
import com.lordenor.parentend.ui.home.entity.RelatedClassEntity;
import com.lordenor.parentend.ui.home.entity.SubjectEntity;
import com.lordenor.parentend.ui.home.presenter.HomePresenter;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.login.entity.CodeEntity;
import com.lordenor.parentend.ui.my.entity.StudentEntity;
import com.lordenor.parentend.utils.DisplayUtil;
import com.lordenor.parentend.utils.MHomeClassRefreshHeader;
import com.lordenor.parentend.utils.RecyclerViewEmptySupport;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 首页班级列表
 */
public class ClassListFragment extends BaseFragment<HomePresenter> implements HomeContract.HomeIView, View.OnClickListener, HomePageAdapter.BannerClickListener {

    private RecyclerViewEmptySupport homePageRv;
    private RefreshLayout mRefreshLayout;
    private HomePageAdapter homePageAdapter;
    /**
     * Backing list handed to HomePageAdapter in initView. After that it is only cleared and
     * refilled in place, never replaced, so the adapter and this fragment always see the same
     * items.
     */
    private List<HomePageBean> homePageBeanAry = new ArrayList<>();
    /**
     * Next page to request, counted from 1. Pull-to-refresh resets it to 1, and each successful
     * ClassSuccess increments it, so load-more asks for the page after the last one received.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * Banner items shared by reference with the adapter; contentManagementListAppSuccess clears
     * and refills this same instance.
     */
    private List<ChildAdvertiBannerBean> childAdvertiBannerBeanList = new ArrayList<>();
    //搜索关键字
    private String searchStr = "";
    //机构ID
    private String campusId = "";
    //年级ID
    private String gradeId = "";
    //学季ID
    private String termId = "";
    //科目ids 数据加载值
    private String subIdStr = "ALL";
    //防止重复加载数据
    private int selectTabInt = 0;
    //搜索数据为空显示
    private View searchNodataView;
    //空白遮盖视图
    private View whiteEmptyView;
    //是否是在搜索状态下
    private boolean onSearch;
    //顶部背景
    private View mBgView;
    /**
     * Resting height of the top background in pixels, used as the baseline when scrolling shrinks
     * it and pulling stretches it.
     */
    private int mBgViewHeigh;
    //刷新背景头
    private MHomeClassRefreshHeader refreshHeader;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_class_list_layout, parent, false);
    }

    @Override
    public void initView(View view) {
        // A fresh list is created before the adapter is built, so the adapter receives exactly
        // this instance.
        homePageBeanAry = new ArrayList<>();
        homePageRv = view.findViewById(R.id.rv_homePageId);
        whiteEmptyView = view.findViewById(R.id.class_list_empty_white_view);
        mBgView = view.findViewById(R.id.home_bg);
        refreshHeader = view.findViewById(R.id.class_list_refresh_header);
        searchNodataView = view.findViewById(R.id.class_list_search_nodata_view);

        homePageAdapter = new HomePageAdapter(mActivity, homePageBeanAry, childAdvertiBannerBeanList);
        homePageAdapter.setBannerClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        homePageRv.setLayoutManager(layoutManager);
        homePageRv.setAdapter(homePageAdapter);
        mRefreshLayout = view.findViewById(R.id.homePageSwp);

        // childPosition indexes homePageBeanAry directly and groupPosition is not used. The size
        // check drops clicks past the end of the list. The class id and the current campus, grade
        // and term filters are written to SPUtils as well as passed as the "Id" extra.
        homePageAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                if (homePageBeanAry != null && homePageBeanAry.size() - 1 >= childPosition) {
                    HomePageBean homePageBean = homePageBeanAry.get(childPosition);
                    Intent detail_intent = new Intent(mActivity, ClassDetailsActivity.class);
                    detail_intent.putExtra("Id", homePageBean.getId());
                    SPUtils.getSPUtils().setClassId(homePageBean.getId());
                    SPUtils.getSPUtils().setCampusId(campusId);
                    SPUtils.getSPUtils().setGradeId(gradeId);
                    SPUtils.getSPUtils().setSeasonIds(termId);
                    startActivity(detail_intent);
                }
            }
        });

        smartRefreshView();

        mBgViewHeigh = mBgView.getHeight();
        // The layout-params height is the value kept. A zero or negative value, such as
        // MATCH_PARENT or WRAP_CONTENT, falls back to 213dp converted to pixels.
        mBgViewHeigh = mBgView.getLayoutParams().height;
        if (mBgViewHeigh <= 0) {
            mBgViewHeigh = DisplayUtil.dip2px(getContext(), 213);
        }

        // Pulling the refresh header stretches the background by the pull offset. For example, a
        // 600 px resting height with a 120 px offset gives 720 px. Offsets of zero or less leave
        // the height as it is.
        refreshHeader.setMovingLister(new MHomeClassRefreshHeader.onMovingLister() {
            @Override
            public void onMoveEd(int offsetHeigt) {
                if (offsetHeigt > 0) {
                    int heigh = (mBgViewHeigh + offsetHeigt);
                    if (heigh <= 0) {
                        heigh = 0;
                    }
                    ViewGroup.LayoutParams params = mBgView.getLayoutParams();
                    params.height = heigh;
                    mBgView.setLayoutParams(params);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setUpDagger() {
        // Builds the home component around this view and injects Presenter. setContentManagement
        // also calls this lazily when Presenter is still null.
        DaggerHomeComponent.builder()
                .homeModules(new HomeModules(this))
                .build()
                .Inject(this);
    }

    @Override
    public void showDialog() {
        // Checked so a second loading view is not stacked over one already showing.
        if (!isLoadingViewShowing()) {
            showLoadingView("加载中...");
        }
    }

    @Override
    public void hideDialog() {
        hideLoadingView();
    }

    /**
     * @Description 加载刷新控件
     */
    private void smartRefreshView() {
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends pageNo unchanged because ClassSuccess has already advanced it.
                // With no network it finishes load-more at once so the footer does not keep
                // spinning.
                if (UtilsTools.getUtilsTools().isNetworkAvailable(mActivity)) {
                    Presenter.getClassList(SPUtils.getSPUtils().getToken(), campusId, gradeId, termId,
                            String.valueOf(pageNo), String.valueOf(pageSize), searchStr, SPUtils.getSPUtils().getStudentId(), subIdStr);
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                    mRefreshLayout.finishLoadMore(true);
                }

            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                if (UtilsTools.getUtilsTools().isNetworkAvailable(mActivity)) {
                    // Resetting to page 1 makes ClassSuccess clear the old items instead of
                    // appending to them.
                    pageNo = 1;
                    Presenter.getClassList(SPUtils.getSPUtils().getToken(), campusId, gradeId, termId,
                            String.valueOf(pageNo), String.valueOf(pageSize), searchStr, SPUtils.getSPUtils().getStudentId(), subIdStr);
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                    mRefreshLayout.finishRefresh(true);
                }
            }
        });

        // mmRvScrollY is the running sum of dy, so it tracks total scroll from the top. The
        // background height is the resting height minus that sum, clamped at 0. With a 600 px
        // resting height, 250 px of scroll gives 350 px and 700 px gives 0. A sum of zero or less
        // changes nothing.
        homePageRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int mmRvScrollY = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mmRvScrollY += dy;
                if (mmRvScrollY > 0) {
                    int heigh = (mBgViewHeigh - mmRvScrollY);
                    if (heigh <= 0) {
                        heigh = 0;
                    }
                    ViewGroup.LayoutParams params = mBgView.getLayoutParams();
                    params.height = heigh;
                    mBgView.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * @Description 关闭刷新控件
     */
    public void refreshLayoutFinish() {
        // mRefreshLayout is set only in initView, and the guard covers calls made before that.
        // Both indicators are finished so whichever gesture started the request stops.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(true);
            mRefreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void getBaseInitDataSuccess(BaseInitDataEntity entity) {

    }

    @Override
    public void getBaseInitDataError(String code) {

    }

    //获取相关班级列表
    @Override
    public void getRelatedClassListSuccess(RelatedClassEntity entity) {
        hideLoadingView();
        // The response code must be numeric, otherwise parseInt throws. Codes other than 0, 1 and
        // 50008 do nothing.
        switch (Integer.parseInt(entity.code)) {
            case 0://请求成功
                // Only the first related class is opened, and an empty list opens nothing. Unlike
                // a list click, nothing is written to SPUtils.
                if (entity.getData() != null && entity.getData().getList() != null) {
                    List<HomePageBean> homeDetailsList = entity.getData().getList();
                    if (homeDetailsList.size() > 0) {
                        HomePageBean homePageBean = homeDetailsList.get(0);
                        Intent detail_intent = new Intent(mActivity, ClassDetailsActivity.class);
                        detail_intent.putExtra("Id", homePageBean.getId());
                        startActivity(detail_intent);
                    }
                }

                break;

            case 1://请求错误
                ToastUtils.showShort(entity.msg);
                LogX.e("ClassListFragment", "err: " + entity.msg);
                break;

            // On an expired login the code entry screen opens and the host activity is finished.
            case 50008://登录失效
                Intent intent = new Intent(mActivity, CodeActivity.class);
                startActivity(intent);
                mActivity.finish();
                break;

        }

    }

    @Override
    public void getRelatedClassListError(String code) {
        hideLoadingView();
        LogX.e("ClassListFragment", "err: " + code);
    }

    @Override
    public void getFirstSubjectListSuccess(SubjectEntity entity) {

    }

    @Override
    public void getFirstSubjectListError(String code) {

    }

    @Override
    public void findAppListAllSuccess(GradeEntity entity) {

    }

    @Override
    public void findAppListAllError(String code) {

    }

    //获取班级列表
    @Override
    public void ClassSuccess(HomePageEntity entity) {
        // Overlays are hidden and the refresh indicators stopped before the code is checked, so
        // this happens for every response code.
        if (whiteEmptyView != null) {
            whiteEmptyView.setVisibility(View.GONE);
        }
        if (searchNodataView != null) {
            searchNodataView.setVisibility(View.GONE);
        }
        refreshLayoutFinish();
        switch (Integer.parseInt(entity.code)) {
            case 0://请求成功
                // Page 1 replaces the list, as on a refresh or new filters; later pages are
                // appended in server order.
                if (pageNo == 1) {
                    homePageBeanAry.clear();
                }

                for (int i = 0; i < entity.getData().list.size(); i++) {
                    homePageBeanAry.add(entity.getData().list.get(i));
                }

                // With no campusId the list is emptied even after appending, so no classes are
                // shown without a campus.
                if (TextUtils.isEmpty(campusId)) {
                    homePageBeanAry.clear();
                }

                //搜索数据为空显示
                if (searchNodataView != null && onSearch && homePageBeanAry.size() <= 0) {
                    searchNodataView.setVisibility(View.VISIBLE);
                    homePageRv.setVisibility(View.GONE);
                } else {
                    homePageRv.setVisibility(View.VISIBLE);
                    searchNodataView.setVisibility(View.GONE);
                }
                if (homePageAdapter != null) {
                    homePageAdapter.setNewData(homePageBeanAry);
                }
                // The last page disables load-more; any other page enables it again.
                if (entity.getData().isLastPage) {
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    mRefreshLayout.setEnableLoadMore(true);
                }
                // The page counter moves on and the busy flag is cleared. For example, after page
                // 1 arrives pageNo becomes 2, and the next setClassListLoadData call is no longer
                // dropped.
                pageNo++;
                selectTabInt = 0;
                break;
            case 1://请求错误
                // The no-data view is shown on a code 1 error only in search mode. The busy flag
                // is cleared so the host can retry.
                if (searchNodataView != null && onSearch) {
                    searchNodataView.setVisibility(View.VISIBLE);
                }
                selectTabInt = 0;
                ToastUtils.showShort(entity.msg);
                break;

            case 50008://登录失效
                Intent intent = new Intent(getActivity(), CodeActivity.class);
                startActivity(intent);
                getActivity().finish();
                break;
        }
    }

    @Override
    public void ClassError(String code) {
        // The list stays visible with its previous items. The no-data view is hidden only outside
        // search mode, so one already shown during a search stays. The busy flag is cleared.
        if (whiteEmptyView != null) {
            whiteEmptyView.setVisibility(View.GONE);
        }
        if (searchNodataView != null && !onSearch) {
            searchNodataView.setVisibility(View.GONE);
        }
        homePageRv.setVisibility(View.VISIBLE);
        refreshLayoutFinish();
        selectTabInt = 0;
    }

    //获取学生
    @Override
    public void StudentSuccess(StudentEntity entity) {

    }

    @Override
    public void StudentError(String code) {

    }

    //埋点信息接口
    @Override
    public void BuryingPointSuccess(CodeEntity entity) {

    }

    @Override
    public void BuryingPointError(String code) {

    }

    //获取最新5条广告动态
    @Override
    public void contentManagementListAppSuccess(AdvertiBannerEntity entity) {
        switch (Integer.parseInt(entity.code)) {
            case 0://请求成功
                // The shared list is refilled in place so the adapter's reference sees the new
                // items, then notifyDataSetChanged redraws the banner header.
                if (childAdvertiBannerBeanList != null) {
                    childAdvertiBannerBeanList.clear();
                    childAdvertiBannerBeanList.addAll(entity.getData().getList());
                }
                if (homePageAdapter != null) {
                    homePageAdapter.notifyDataSetChanged();
                }
                break;
            case 1://请求错误
                ToastUtils.showShort(entity.msg);
                break;

            case 50008://登录失效
                Intent intent = new Intent(getActivity(), CodeActivity.class);
                startActivity(intent);
                getActivity().finish();
                break;

        }
    }

    @Override
    public void contentManagementListAppError(String code) {

    }

    /**
     * @Description 设置最新5条广告动态的数据
     */
    public void setContentManagement(String campusId) {
        // An empty campusId is ignored, so this method never clears the stored campus. It does
        // store a non-empty campus, which setClassListLoadData then compares against: a later call
        // with the same campus does not count as a change.
        if (!TextUtils.isEmpty(campusId)) {
            this.campusId = campusId;
            AdvertiBannerBody bannerBody = new AdvertiBannerBody();
            bannerBody.setCampusId(this.campusId);
            bannerBody.setPageNo("1");
            bannerBody.setPageSize("5");
            try {
                // Presenter is injected on demand if this runs before setUpDagger. Any exception
                // from the request is printed and swallowed.
                if (null == Presenter) {
                    setUpDagger();
                }
                Presenter.contentManagementListApp(SPUtils.getSPUtils().getToken(), bannerBody);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param campusId        机构ID
     * @param gradeId         年级ID
     * @param termId          学季ID
     * @param pageNo
     * @param pageSize
     * @param searchKeyWord   搜索关键字
     * @param classTagName    科目ids
     * @Description 条件有变化或列表为空时加载班级列表
     */
    public void setClassListLoadData(String campusId, String gradeId, String termId,
                                     int pageNo, int pageSize, String searchKeyWord, String classTagName) {
        // Reloads only when a non-empty campus, grade or term differs from the stored value, or
        // the list is empty. Empty arguments never count as a change, and a new keyword or subject
        // alone does not trigger a reload. For example, with grade "3" stored and a call passing
        // grade "" and the same campus and term, a non-empty list is not reloaded.
        if ((!TextUtils.isEmpty(campusId) && !campusId.equals(this.campusId))
                || (!TextUtils.isEmpty(gradeId) && !gradeId.equals(this.gradeId))
                || (!TextUtils.isEmpty(termId) && !termId.equals(this.termId))
                || homePageBeanAry.size() <= 0) {
            // Dropped while a request is pending. When it proceeds, every filter field is
            // overwritten, including with empty values.
            if (selectTabInt == 0) {
                selectTabInt = 1;
                //初始化数据
                this.campusId = campusId;
                this.gradeId = gradeId;
                this.termId = termId;
                this.pageNo = pageNo;
                this.pageSize = pageSize;
                this.searchStr = searchKeyWord;
                this.subIdStr = classTagName;
                showDialog();
                Presenter.getClassList(SPUtils.getSPUtils().getToken(),
                        this.campusId, this.gradeId, this.termId,
                        String.valueOf(this.pageNo), String.valueOf(this.pageSize),
                        this.searchStr, SPUtils.getSPUtils().getStudentId(), this.subIdStr);

            }
        }
    }

    /**
     * @param campusId        机构ID
     * @param gradeId         年级ID
     * @param termId          学季ID
     * @param pageNum
     * @param pageSize
     * @param searchKeyWord   搜索关键字
     * @param classTagName    科目ids
     * @Description 不比较条件，直接重新加载班级列表
     */
    public void setOtherClassListLoadData(String campusId, String gradeId, String termId,
                                          int pageNum, int pageSize, String searchKeyWord, String classTagName) {
        // Like setClassListLoadData but with no change check; it is still dropped while
        // selectTabInt marks a request as pending.
        if (selectTabInt == 0) {
            selectTabInt = 1;
            this.campusId = campusId;
            //初始化数据
            this.gradeId = gradeId;
            this.termId = termId;
            this.pageNo = pageNum;
            this.pageSize = pageSize;
            this.searchStr = searchKeyWord;
            this.subIdStr = classTagName;
            showDialog();
            Presenter.getClassList(SPUtils.getSPUtils().getToken(), this.campusId, this.gradeId, this.termId,
                    String.valueOf(this.pageNo), String.valueOf(this.pageSize),
                    this.searchStr, SPUtils.getSPUtils().getStudentId(), this.subIdStr);
        }
    }

    /**
     * @param isOnSearch
     * @Description 搜索状态下隐藏列表头部
     */
    public void isOnSearch(boolean isOnSearch) {
        // The banner header is hidden during search, then the same list is passed again so the
        // adapter rebuilds its rows.
        if (isOnSearch) {
            homePageAdapter.showHeader(false);
        } else {
            homePageAdapter.showHeader(true);
        }
        homePageAdapter.setNewData(homePageBeanAry);
    }

    /**
     * @param onSearch
     * @Description 搜索数据时显示搜索到数据为空视图
     */
    public void setSearchViewData(boolean onSearch) {
        // onSearch is read later by ClassSuccess and ClassError. Entering search mode hides the
        // list behind the no-data view until a result arrives and ClassSuccess decides what to
        // show.
        this.onSearch = onSearch;
        refreshLayoutFinish();
        if (onSearch) {
            searchNodataView.setVisibility(View.VISIBLE);
            homePageRv.setVisibility(View.GONE);
        } else {
            searchNodataView.setVisibility(View.GONE);
            homePageRv.setVisibility(View.VISIBLE);
            homePageAdapter.setNewData(homePageBeanAry);
        }
    }

    //首页广告动态点击
    @Override
    public void onBannerClick(ChildAdvertiBannerBean bean) {
        if (bean != null) {
            String jumpContentStatus = bean.getJumpContentStatus();
            // Only banners whose jump status is "2" act. They request the first 10 classes related
            // to the banner id, and getRelatedClassListSuccess opens the first of them.
            if ("2".equals(jumpContentStatus)) {
                showLoadingView("加载中");
                if (UtilsTools.getUtilsTools().isNetworkAvailable(mActivity)) {
                    Presenter.getRelatedClassList(bean.getId(), null,
                            null, 1, 10, null, SPUtils.getSPUtils().getToken());
                } else {
                    hideLoadingView();
                    ToastUtils.showShort("请打开无线网络或4G");
                }
            }
        }
    }
}
