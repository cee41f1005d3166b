/*
 * Fragment for one tab of the coupon list, with pull-to-refresh, paging and a detail screen opened
 * on tap. The first tab loads in initData, and the other tabs load only when setLoadData is called
 * with their coupon status. Every request goes through the injected CouponP presenter, which
 * answers through getCouponListSuccess or getCouponListError. pageNo ties the parts together: a
 * first load or refresh resets it to 1, a successful reply either replaces or appends the list
 * depending on it and then advances it, and load more requests its current value.
 * loadInterfaceType keeps setLoadData from starting a second request while one is pending.
 */
package com.lordenor.parentend.ui.my.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerCouponComponent;
import com.lordenor.parentend.di.modules.CouponModules;
import com.lordenor.parentend.ui.Base.BaseFragment;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.my.activity.CouponActivity;
import com.lordenor.parentend.ui.my.activity.CouponListActivity;
import com.lordenor.parentend.ui.my.adaper.CouponAdapter;
import com.lordenor.parentend.ui.my.contract.CouponC;
import com.lordenor.parentend.ui.my.entity.CouponEntity;
import com.lordenor.parentend.ui.my.entity.CouponListData;
import com.lordenor.parentend.ui.my.presenter.CouponP;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class CouponListFragment extends BaseFragment<CouponP> implements CouponC.CouponView {
    /**
     * Next page to request. It is reset to 1 on a first load or refresh and incremented after each
     * successful reply.
     */
    private int pageNo=1;
    private int pageSize=10;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * 0 means idle and 1 means a setLoadData request is pending. It is cleared by the error
     * callback and by the handled reply codes 0, 1 and 50008. Refresh and load more neither check
     * it nor set it.
     */
    private int loadInterfaceType;
    private CouponAdapter adapter;
    /**
     * The same list instance the adapter is bound to. It is only cleared and added to, never
     * replaced, so notifyDataSetChanged sees every change.
     */
    private ArrayList<CouponListData> couponListDataArrayList;
    private ArrayList<CustomTabEntity> tabData =new ArrayList<>();
    /**
     * Tab position. Tab 0 loads in initData, and tab 2 turns on the adapter's overdue flag.
     */
    private int indexFragmentInt;
    /**
     * Sent as the status parameter of every request. Only setLoadData sets it, and refresh and
     * load more reuse that value.
     */
    private int couponStatus;//优惠券状态
    private CouponListActivity couponListActivity;

    /**
     * Used when the system recreates the fragment; onAttach then restores the host and the tab
     * index from the arguments.
     */
    public CouponListFragment() {
    }

    /**
     * Keeps the index both in a field and in the arguments, so it survives when the system
     * recreates the fragment through the no-argument constructor. The context must be a
     * CouponListActivity, or the cast throws ClassCastException.
     */
    public CouponListFragment(Context context, int indexFragmentInt) {
        this.couponListActivity= (CouponListActivity) context;
        this.indexFragmentInt=indexFragmentInt;
        Bundle bundle = new Bundle();
        bundle.putInt("indexFragmentInt", indexFragmentInt);
        setArguments(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Re-reads both values on every attach. If the key is absent, Bundle.getInt returns 0,
        // which would make this behave as the auto-loading first tab.
        this.couponListActivity= (CouponListActivity) context;
        this.indexFragmentInt=getArguments().getInt("indexFragmentInt");
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_coupon_list, null);
        return view;
    }

    @Override
    public void initView(View view) {
        // Resets the busy flag for this new view and binds the adapter to a fresh list.
        loadInterfaceType=0;
        couponListDataArrayList=new ArrayList<>();
        refreshLayout = view.findViewById(R.id.refresh);
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager=new LinearLayoutManager(couponListActivity,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CouponAdapter(R.layout.item_two_coupon,couponListDataArrayList);
        adapter.setOverDue(indexFragmentInt==2);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(UtilsTools.getUtilsTools().isNetworkAvailable(couponListActivity)){
                    // A refresh restarts at page 1 without the loading dialog. The spinner is
                    // closed by refreshLayoutFinish when the reply or the error arrives, or right
                    // away with false when offline.
                    pageNo=1;
                    Presenter.getCouponList(SPUtils.getSPUtils().getToken(), String.valueOf(couponStatus),SPUtils.getSPUtils().getStudentId(), String.valueOf(pageNo),String.valueOf(pageSize));
                }else{
                    refreshLayout.finishRefresh(false);
                    ToastUtils.showShort("请打开无线网络或4G");
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(UtilsTools.getUtilsTools().isNetworkAvailable(couponListActivity)){
                    showLoadingView("加载中...");
                    // pageNo is not reset here, because after each reply it already names the next
                    // page. For example, once pages 1 and 2 have arrived it is 3.
                    Presenter.getCouponList(SPUtils.getSPUtils().getToken(), String.valueOf(couponStatus),SPUtils.getSPUtils().getStudentId(), String.valueOf(pageNo),String.valueOf(pageSize));
                }else{
                    ToastUtils.showShort("请打开无线网络或4G");
                    refreshLayout.finishLoadMore(false);
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i)
            {
                // Joins the campus names with 、 and no trailing separator, so names A, B and C
                // give A、B、C. An empty campus list leaves the builder empty, and the school extra
                // becomes 无.
                StringBuilder stringBuilder=new StringBuilder();
                StringBuilder subjectBuilder=new StringBuilder();
                for (int j = 0; j < couponListDataArrayList.get(i).getCampusList().size(); j++) {//适用校区
                    String schoolName = couponListDataArrayList.get(i).getCampusList().get(j).getName();//适用校区name
                    if (j==couponListDataArrayList.get(i).getCampusList().size()-1){
                        stringBuilder.append(schoolName);
                    }else{
                        stringBuilder.append(schoolName);
                        stringBuilder.append("、");
                    }
                }
                Intent intent = new Intent(couponListActivity, CouponActivity.class);
                intent.putExtra("name", couponListDataArrayList.get(i).getCouponName());
                intent.putExtra("price", " ¥ "+ couponListDataArrayList.get(i).getAmountCost());
                intent.putExtra("priceTip","满"+ couponListDataArrayList.get(i).getUsedCondition()+"元可用");
                intent.putExtra("time", couponListDataArrayList.get(i).getValidityDateStr());
                //报读学期
                intent.putExtra("applicableSemester", couponListDataArrayList.get(i).getApplicableSemester());
                intent.putExtra("classNum", couponListDataArrayList.get(i).getClassNum());//可用课程数
                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    intent.putExtra("school", "无");
                } else {
                    intent.putExtra("school", stringBuilder.toString());
                }
                if (couponListDataArrayList.get(i).getCanSubjectUsedFlag().equals("1")){
                    intent.putExtra("subject", "指定学科（"+couponListDataArrayList.get(i).getSubject()+"）");
                    subjectBuilder.append(couponListDataArrayList.get(i).getSubject());
                }
                // Example: subject Math with unit flag 1 and count "2" gives "Math 联报2门", sent as
                // 指定学科（Math 联报2门）. Integer.parseInt throws NumberFormatException if the count is
                // not an integer.
                if (couponListDataArrayList.get(i).getSubjectUnitFlag().equals("1")){//联报学科门数
                    subjectBuilder
                            .append(" 联报")
                            .append(Integer.parseInt(couponListDataArrayList.get(i).getSubjectUnitCount()))
                            .append("门");
                }
                // When nothing was appended to subjectBuilder, the subject extra reads 不限.
                if (TextUtils.isEmpty(subjectBuilder.toString())) {
                    intent.putExtra("subject", "不限");
                } else {
                    intent.putExtra("subject", "指定学科（" + subjectBuilder.toString()+"）");
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // Only the first tab loads by itself; the other tabs stay empty until setLoadData is
        // called.
        if(indexFragmentInt==0) {
            setLoadData(0);
        }
    }

    /**
     * Ignored while loadInterfaceType is 1. Otherwise it records the status for later refresh and
     * load-more calls, restarts at page 1 and shows the loading dialog. When offline it clears the
     * busy flag again so a later call can retry.
     */
    public void setLoadData(int couponStatus){
        if(loadInterfaceType==0){
            loadInterfaceType=1;
            this.couponStatus=couponStatus;
            if(UtilsTools.getUtilsTools().isNetworkAvailable(couponListActivity)){
                pageNo=1;
                showLoadingView("加载中...");
                Presenter.getCouponList(SPUtils.getSPUtils().getToken(), String.valueOf(this.couponStatus),SPUtils.getSPUtils().getStudentId(), String.valueOf(pageNo),String.valueOf(pageSize));
            }else{
                loadInterfaceType=0;
                ToastUtils.showShort("请打开无线网络或4G");
            }
        }
    }

    /**
     * Closes both the refresh and the load-more spinner, whichever one was running. Both callbacks
     * call it first.
     */
    public void refreshLayoutFinish(){
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
    }

    /**
     * Builds the component around a module that wraps this view and injects Presenter. It must run
     * before any Presenter call in this class.
     */
    @Override
    public void setUpDagger() {
        DaggerCouponComponent.builder()
                .couponModules(new CouponModules(this))
                .build()
                .Inject(this);
    }

    @Override
    public void getCouponListSuccess(CouponEntity couponEntity) {
        refreshLayoutFinish();
        hideLoadingView();
        // Integer.parseInt throws NumberFormatException if the code is not numeric. Codes other
        // than 0, 1 and 50008 do nothing beyond closing the spinners and the dialog.
        switch (Integer.parseInt(couponEntity.code)){
            case 0:
                // pageNo still holds the page that was requested. A value of 1 means a first load
                // or a refresh, so the list is replaced; any other value means the page is
                // appended.
                if(pageNo==1){
                    couponListDataArrayList.clear();
                    couponListDataArrayList.addAll(couponEntity.getData().getList());
                }else{
                    for (int i=0;i<couponEntity.getData().getList().size();i++){
                        couponListDataArrayList.add(couponEntity.getData().getList().get(i));
                    }
                }
                adapter.notifyDataSetChanged();
                // Advanced after every successful reply, even an empty page, so the next load more
                // asks for the following number.
                pageNo+=1;
                if (couponListDataArrayList.size()>0){
                    refreshLayout.setBackgroundColor(Color.parseColor("#F2F2F2"));
                }else{
                    refreshLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    // The empty view is set only when the whole list is empty, not when one later
                    // page comes back empty.
                    adapter.setEmptyView(R.layout.item_empty_view);
                }
                loadInterfaceType=0;
                break;
            case 1:
                ToastUtils.showShort(couponEntity.msg);
                loadInterfaceType=0;
                break;
            case 50008:
                loadInterfaceType=0;
                new MyToast(couponListActivity,couponEntity.msg,100);
                // Besides showing the message, opens CodeActivity and finishes the host activity,
                // which ends this screen.
                startActivity(new Intent(couponListActivity, CodeActivity.class));
                couponListActivity.finish();
                break;
        }
    }

    @Override
    public void getCouponListError(String errorMessage) {
        refreshLayoutFinish();
        hideLoadingView();
        loadInterfaceType=0;
        ToastUtils.showShort("暂无可用的优惠券");
    }

    @Override
    public void showDialog() {
    }

    @Override
    public void hideDialog() {
    }
}
