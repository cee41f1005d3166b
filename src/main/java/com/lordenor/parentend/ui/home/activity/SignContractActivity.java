/*
 * Shows the sub-orders passed in the "detailList" extra as a two-column grid of contracts to sign,
 * with a student header loaded for the first sub-order's student. Tapping the sign button of an
 * unsigned item asks the presenter for a contract template. On success, H5TemplateSuccess opens
 * TwoSingleContractActivity for a result. When that screen returns result code 0 with a sub-order
 * id, the item is marked signed and the grid redraws. Once every item is signed, the screen moves
 * to PaidActivity or DeskActivity, depending on the total price, and finishes.
 */
package com.lordenor.parentend.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerSignComponent;
import com.lordenor.parentend.di.modules.SignlModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.adapter.SignContractAdapter;
import com.lordenor.parentend.ui.home.contract.SignContract;
import com.lordenor.parentend.ui.home.entity.SignEntity;
import com.lordenor.parentend.ui.home.entity.StudentInfoEntity;
import com.lordenor.parentend.ui.home.presenter.SignPresenter;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.order.activity.DeskActivity;
import com.lordenor.parentend.ui.order.activity.PaidActivity;
import com.lordenor.parentend.ui.order.entity.SubOrderBean;
import com.lordenor.parentend.utils.SPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.List;

/**
 * 签订合同 Activity
 * 签名功能在TwoSingleContractActivity里面去完成
 */
public class SignContractActivity extends BaseActivity<SignPresenter> implements View.OnClickListener, SignContract.SignContractIView {
    private LinearLayout backLay;
    private TextView titleText;
    private RecyclerView rv_signContractRey;
    private SignContractAdapter signContractAdapter;
    /**
     * The adapter holds this same list, so setting hasSign on an element here is what changes the
     * grid after notifyDataSetChanged.
     */
    private List<SubOrderBean> detailBeanList;
    /**
     * Set just before the template request so that H5TemplateSuccess can forward the tapped item
     * as "DetailBean".
     */
    private SubOrderBean detailBean;

    private TextView mStudentName;
    private CircleImageView mStudentPhoto;
    private View mStudentView;
    @Override
    public int layoutId() {
        return R.layout.activity_sign_contract;
    }

    @Override
    public void initView() {
        backLay = findViewById(R.id.back);
        titleText = findViewById(R.id.title);

        mStudentName = findViewById(R.id.signContract_stu_tv);
        mStudentPhoto = findViewById(R.id.signContract_stu_ig);
        mStudentView = findViewById(R.id.signContract_stu_ll);

        // This is null when the extra is absent, and it is cast unchecked to a list of
        // SubOrderBean.
        detailBeanList = (List<SubOrderBean>) getIntent().getSerializableExtra("detailList");

        if (detailBeanList != null && detailBeanList.size() > 0) {
            // Only the first item's studentId is used for the header; getStudentInfoSuccess or
            // getStudentInfoError decides whether the header is shown.
            Presenter.getStudentInfo(SPUtils.getSPUtils().getToken(),detailBeanList.get(0).getStudentId());
        }

        rv_signContractRey = findViewById(R.id.rv_signContractReyId);
        // The adapter gets the list reference itself, so null or empty input falls through to the
        // empty view set below.
        signContractAdapter = new SignContractAdapter(R.layout.item_sign_contract, detailBeanList);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        rv_signContractRey.setLayoutManager(manager);
        rv_signContractRey.setAdapter(signContractAdapter);

        if (detailBeanList == null || detailBeanList.size() <= 0) {
            signContractAdapter.setEmptyView(R.layout.empty_contract_view);
        }

        signContractAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                if (view.getId() == R.id.sign_contract_text_id) {
                    //从服务返回数据 判断是否已经签署
                    if (detailBeanList.get(position).getHasSign() == 0) { //未签
                        // The loading view is hidden again in H5TemplateSuccess or
                        // H5TemplateError.
                        showLoadingView("加载中...");
                        detailBean = detailBeanList.get(position);
                        Presenter.getContractH5Template(SPUtils.getSPUtils().getToken(), detailBeanList.get(position).getCampusId(), detailBeanList.get(position).getClassId());
                    } else {
                        ToastUtils.showShort("合同已签署");
                    }

                    Log.d("1111", "1111");
                }


            }
        });
    }

    @Override
    public void initListener() {
        backLay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        titleText.setText("合同签署");
    }

    @Override
    public void setUpDagger() {
        DaggerSignComponent.builder()
                .signlModules(new SignlModules(this))
                .build()
                .Inject(this);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.back){
            Log.d("okhttp","111111");
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 1 closes this screen at once, without touching the list.
        if(resultCode==1){
            finish();
            return;
        }

        // Only result code 0 goes on. That value equals Activity.RESULT_CANCELED, so a plain back
        // press also gets here, but it carries null data and stops at the check below.
        if(resultCode!=0){
            return;
        }


        if(detailBeanList==null){
            return;
        }
        if(data==null){
            return;
        }

        // Only the first sub-order whose id equals this value is marked signed. If nothing
        // matches, the list is unchanged, but the count below still runs.
        String id =data.getStringExtra("id");

        for(int i=0;i<detailBeanList.size();i++){
            if(detailBeanList.get(i).getSubOrderId().equals(id)){
                detailBeanList.get(i).hasSign = 1;
                break;
            }

        }

        signContractAdapter.notifyDataSetChanged();

        // For example, with three items of which two were already signed, marking the third gives
        // num 3, which equals the size, and triggers the navigation. An empty list also passes,
        // since 0 equals 0.
        int num = 0;
        for (int m = 0; m < detailBeanList.size(); m++) {
            if (detailBeanList.get(m).hasSign == 1) {
                num++;
            }
        }

        if (num == detailBeanList.size()) {
            String totalPrice = getIntent().getStringExtra("payTotalPrice");
            String mainId = getIntent().getStringExtra("id");
            // A price of "0" or "0.00" opens PaidActivity with only the main order id. A price of
            // "128.5" opens DeskActivity with the price, the main id, and "leftTime" as "count" (0
            // if that extra is missing).
            if(Float.parseFloat(totalPrice)<=0){
                Intent intent = new Intent(this, PaidActivity.class);
                intent.putExtra("id", mainId);
                startActivity(intent);
            }else {
                Intent intent = new Intent(this, DeskActivity.class);
                intent.putExtra("count",getIntent().getIntExtra("leftTime",0));
                intent.putExtra("price", totalPrice);
                intent.putExtra("mainId", mainId);
                startActivity(intent);
            }

            finish();
        }
    }

    @Override
    public void H5TemplateSuccess(SignEntity entity) {
        hideLoadingView();
        // A null entity or empty template data ends the flow with a toast, and nothing is opened.
        if (entity == null || TextUtils.isEmpty(entity.getData())) {
            ToastUtils.showShort("暂无可签订合同模版");
            return;
        }
        // The template name in entity data is passed on as "contractUrl", together with the price,
        // the main id, the whole list and the tapped item.
        Intent intent = new Intent(this, TwoSingleContractActivity.class);
        intent.putExtra("payTotalPrice", getIntent().getStringExtra("payTotalPrice"));
        intent.putExtra("contractUrl", entity.getData());
        intent.putExtra("id", getIntent().getStringExtra("id"));
        intent.putExtra("detailList", (Serializable) detailBeanList);
        intent.putExtra("DetailBean", detailBean);
        // The request code is 100, but onActivityResult looks only at the result code.
        startActivityForResult(intent, 100);
    }

    @Override
    public void H5TemplateError(String message) {
        hideLoadingView();
        ToastUtils.showShort("暂无可签订合同模版");
    }

    @Override
    public void getStudentInfoSuccess(StudentInfoEntity entity) {
        // The header starts hidden. It is shown only for code 0 with a non-empty student name; the
        // photo falls back to the default head image while loading or on error.
        mStudentView.setVisibility(View.GONE);
        switch (Integer.parseInt(entity.code)) {
            case 0:
                if (entity.getData() != null) {
                    if(!TextUtils.isEmpty(entity.getData().getName())){
                        mStudentView.setVisibility(View.VISIBLE);
                        mStudentName.setText(entity.getData().getName());
                        ((RequestBuilder) ((RequestBuilder) Glide.with(mStudentView.getContext())
                                .load(entity.getData().getPhoto())
                                .placeholder(R.drawable.ic_default_head))
                                .error(R.drawable.ic_default_head))
                                .into(mStudentPhoto);
                    }
                }
                break;
            // Code 50008 sends the user to CodeActivity and closes this screen.
            case 50008:
                startActivity(new Intent(mActivity, CodeActivity.class));
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getStudentInfoError(String message) {
        mStudentView.setVisibility(View.GONE);
    }
}
