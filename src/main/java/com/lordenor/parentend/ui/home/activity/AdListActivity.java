/*
 * Shows a promotion's image carousel above a paged course list. initData reads the image paths and
 * the ad id from the Intent, starts the banner and asks the injected presenter for page 1.
 * Pull-to-refresh goes back to page 1, and load-more asks for the current pageNo. The presenter
 * answers through getRelatedClassListSuccess or getRelatedClassListError, which stop the
 * indicators, fill the shared classList shown by the adapter and advance pageNo. Tapping a course
 * opens ClassDetailsActivity with its id.
 */
package com.lordenor.parentend.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerAdListComponent;
import com.lordenor.parentend.di.modules.AdListModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.adapter.HomePageAdapter;
import com.lordenor.parentend.ui.home.contract.AdListContract;
import com.lordenor.parentend.ui.home.entity.HomePageBean;
import com.lordenor.parentend.ui.home.entity.RelatedClassEntity;
import com.lordenor.parentend.ui.home.presenter.AdListPresenter;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.utils.DisplayUtil;
import com.lordenor.parentend.utils.MyLoader;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告推广包含的课程列表
 *
 */
public class AdListActivity extends BaseActivity<AdListPresenter> implements AdListContract.AdListIView{

    private LinearLayout backLay,noData;
    private TextView titleText;
    private Banner banner;
    private SmartRefreshLayout srl;
    private RecyclerView rv;

    private HomePageAdapter adapter;
    /**
     * Filled in place and followed by notifyDataSetChanged, so the same instance given to the
     * adapter must stay in use.
     */
    private List<HomePageBean> classList;

    /**
     * Both result callbacks clear this, and onWindowFocusChanged shows the loading view once when
     * it finds it true.
     */
    private boolean loadData = false;//是否加载过数据
    private ArrayList<String> lists;
    private String areaId,schoolId,likeParam,adId;
    /**
     * pageNo is the next page to request. It starts at 1, is reset to 1 on refresh and grows by
     * one after each success that leaves classList non-empty; after a first load with results it
     * is 2, so load-more asks for page 2.
     */
    private int pageNo = 1, pageSize = 10;

    @Override
    public int layoutId() {
        return R.layout.activity_ad_list;
    }

    @Override
    public void initView() {
        backLay = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        titleText.setText("推广");
        noData = findViewById(R.id.search_nodata_view);
        banner = findViewById(R.id.banner);

        srl = findViewById(R.id.ad_srl);
        rv = findViewById(R.id.ad_class_rv);
        // 课程列表
        LinearLayoutManager linearLayout = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        //为RecyclerView设置布局管理器
        rv.setLayoutManager(linearLayout);
        classList = new ArrayList<>();
        adapter = new HomePageAdapter(mActivity,classList,null);//广告推广列表
        rv.setAdapter(adapter);
    }

    /**
     * 初始化轮播图
     */
    private void initBanner(){
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置轮播的动画效果
        banner.setBannerAnimation(Transformer.Default);
        //轮播间时间设置
        banner.setDelayTime(5000);
        //自动轮播
        banner.isAutoPlay(true);
        //指示器的位置
        banner.setIndicatorGravity(6);
        // initBanner runs only after initData has set lists, and initData replaces a missing extra
        // with an empty list, so the images passed here are never null.
        banner.setImages(lists).start();
        DisplayUtil.setViewShadow(banner);
    }


    @Override
    public void initListener() {
        //返回
        backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //下拉刷新
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With no network no request is sent, so the spinner is stopped here because no
                // callback will arrive to stop it.
                if (UtilsTools.getUtilsTools().isNetworkAvailable(AdListActivity.this)) {
                    // Going back to page 1 makes the success callback clear classList before
                    // adding the new results.
                    pageNo = 1;
                    Presenter.getRelatedClassList(adId,areaId,likeParam,pageNo,pageSize,schoolId,
                            SPUtils.getSPUtils().getToken());
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                    srl.finishRefresh();
                }
            }
        });
        //上拉加载
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(UtilsTools.getUtilsTools().isNetworkAvailable(AdListActivity.this)) {
                    // Load-more leaves pageNo unchanged and requests the page that the last
                    // success left in it.
                    Presenter.getRelatedClassList(adId,areaId,likeParam,pageNo,pageSize,schoolId,
                            SPUtils.getSPUtils().getToken());
                }else{
                    ToastUtils.showShort("请打开无线网络或4G");
                    srl.finishLoadMore();
                }
            }
        });
        //课程推荐-item点击
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // Ignores a tap beyond the loaded items; with 10 items, childPosition 10 fails
                // because size()-1 is 9.
                if(classList != null && classList.size()-1 >= childPosition) {
                    HomePageBean homePageBean = classList.get(childPosition);
                    Intent intent = new Intent(mActivity, ClassDetailsActivity.class);
                    intent.putExtra("Id",homePageBean.getId());
                    SPUtils.getSPUtils().setClassId(homePageBean.getId());
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void initData() {
        lists = getIntent().getStringArrayListExtra("list_path");
        if(lists == null){
            lists = new ArrayList<>();
        }
        adId = getIntent().getStringExtra("adId");
        initBanner();

        // The first request uses pageNo 1; with no network only a toast is shown and the list
        // stays empty until a refresh.
        if(UtilsTools.getUtilsTools().isNetworkAvailable(AdListActivity.this)) {//获取推广相关课程列表
            Presenter.getRelatedClassList(adId,areaId,likeParam,pageNo,pageSize,schoolId,SPUtils.getSPUtils().getToken());
        }else{
            ToastUtils.showShort("请打开无线网络或4G");
        }
    }

    /**
     * 是否加载数据
     * @param hasFocus
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (loadData) {
                showLoadingView("加载中");
                loadData = false;
            }
        }
    }


    @Override
    public void setUpDagger() {
        DaggerAdListComponent.builder()
                .adListModules(new AdListModules(this))
                .build().Inject(this);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    //获取推广相关课程成功
    @Override
    public void getRelatedClassListSuccess(RelatedClassEntity d) {
        hideLoadingView();
        // Both indicators are stopped because this callback answers either a refresh or a
        // load-more.
        srl.finishRefresh();
        srl.finishLoadMore();
        loadData = false;
        // d.code is parsed as an int; any code other than 0, 1 or 50008 does nothing beyond the
        // cleanup above.
        switch (Integer.parseInt(d.code)){
            case 0:
                if(d.getData() != null && d.getData().getList() != null){
                    // Page 1 replaces the list and later pages append: a refresh with 3 results
                    // leaves 3 items, and then a load-more with 10 leaves 13.
                    if(pageNo == 1){
                        classList.clear();
                    }
                    classList.addAll(d.getData().getList());
                    adapter.notifyDataSetChanged();
                }

                // pageNo advances only while the list is non-empty, so an empty first page is
                // requested again as page 1.
                if(classList.size() <= 0){
                    srl.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                }else{
                    srl.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    pageNo++;
                }

                break;
            case 1:
                ToastUtils.showShort(d.msg);
                break;
            case 50008:
                // Code 50008 opens CodeActivity and finishes this screen.
                Intent intent = new Intent(AdListActivity.this, CodeActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    //获取推广相关课程-错误
    @Override
    public void getRelatedClassListError(String msg) {
        // Repeats the success path's cleanup so neither the loading view nor an indicator stays
        // running.
        loadData = false;
        hideLoadingView();
        srl.finishRefresh();
        srl.finishLoadMore();
        ToastUtils.showShort(msg);
        LogX.e(TAG,"err: " + msg);
    }
}
