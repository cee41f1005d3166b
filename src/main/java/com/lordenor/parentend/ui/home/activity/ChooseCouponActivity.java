/*
 * Lists the coupons passed in the fitCouponBeanList extra in a vertical RecyclerView. The same
 * list backs the adapter and the click handlers, which look items up by position. Tapping a coupon
 * whose overdue flag is 0 starts ConfirmOrderActivity with its amount and position. Tapping a
 * coupon's detail text builds display strings and opens CouponActivity. No presenter is used, so
 * setUpDagger and initData do nothing.
 */
package com.lordenor.parentend.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.adapter.ChooseConpuseAdapter;
import com.lordenor.parentend.ui.home.entity.FitCouponBean;
import com.lordenor.parentend.ui.my.activity.CouponActivity;

import java.util.List;

/**
 * 选择优惠券
 */
public class ChooseCouponActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout backLay;
    private TextView titleText;
    //RecyclerView
    private RecyclerView rv_chooseCouponRey;
    private ChooseConpuseAdapter chooseConpuseAdapter;

    private List<FitCouponBean> chooseCouponBeanList;

    @Override
    public int layoutId() {
        return R.layout.activity_choose_coupon;
    }

    @Override
    public void setUpDagger() {

    }

    @Override
    public void initView() {

        backLay = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        titleText.setText("选择优惠券");

        // This is an unchecked cast of the serializable extra. The click handlers index into this
        // list, so it must remain the adapter's data.
        chooseCouponBeanList = (List<FitCouponBean>) getIntent().getSerializableExtra("fitCouponBeanList");
        //设置 recycerlView
        rv_chooseCouponRey = findViewById(R.id.rv_chooseCouponReyId);

        chooseConpuseAdapter = new ChooseConpuseAdapter(R.layout.item_two_coupon, chooseCouponBeanList);
        LinearLayoutManager linearManager = new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false);
        rv_chooseCouponRey.setLayoutManager(linearManager);
        rv_chooseCouponRey.setAdapter(chooseConpuseAdapter);
        chooseConpuseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only coupons with overdue flag 0 can be picked, and taps on others are ignored.
                // This screen stays open, and the position is sent as a string, so the third item
                // sends index 2.
                if (chooseCouponBeanList.get(position).getBoolOverdue() == 0) {
                    //返回数据
                    Intent intent = new Intent(mContext,ConfirmOrderActivity.class);
                    intent.putExtra("amountCost",chooseCouponBeanList.get(position).getAmountCost());
                    intent.putExtra("index",String.valueOf(position));
                    startActivity(intent);
                }
            }
        });

        chooseConpuseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.detailed_des_text_id) {
                    // The subject text starts from the subject name string and may gain a
                    // joint-enrolment suffix below.
                    StringBuilder buildSubject = new StringBuilder();
                    buildSubject.append(chooseCouponBeanList.get(position).getSubjectNameStr());
                    Intent intent = new Intent(ChooseCouponActivity.this, CouponActivity.class);
                    intent.putExtra("name", chooseCouponBeanList.get(position).getName());
                    intent.putExtra("price", " ¥ " + chooseCouponBeanList.get(position).getAmountCost());
                    intent.putExtra("applicableSemester", chooseCouponBeanList.get(position).getApplicableSemester());
                    // For example, a used condition of 100 gives 满100元可用, and the start and end
                    // dates are joined with a tilde.
                    intent.putExtra("priceTip", "满" + chooseCouponBeanList.get(position).getUsedCondition() + "元可用");
                    intent.putExtra("time", chooseCouponBeanList.get(position).getStartDate() + "~" + chooseCouponBeanList.get(position).getEndDate());
                    intent.putExtra("classNum", chooseCouponBeanList.get(position).getClassNum());
                    // An empty campus ID string is shown as 无 in place of a school.
                    if (TextUtils.isEmpty(chooseCouponBeanList.get(position).getCampusIdStr())) {
                        intent.putExtra("school", "无");
                    } else {
                        intent.putExtra("school", chooseCouponBeanList.get(position).getCampusIdStr());
                    }
                    //是指定学科 还是提供联报
                    if (chooseCouponBeanList.get(position).getCanSubjectUsedFlag().equals("1")) {
                        // This subject extra is replaced by the putExtra with the same key further
                        // down, which always runs.
                        intent.putExtra("subject", "指定学科（" + chooseCouponBeanList.get(position).getSubjectNameStr() + "）");
                    }
                    if (chooseCouponBeanList.get(position).getSubjectUnitFlag().equals("1")) {
                        // The count is parsed to an int, so a name Math with count 02 yields Math
                        // 联报2门.
                        buildSubject.append(" 联报" + Integer.parseInt(chooseCouponBeanList.get(position).getSubjectUnitCount()) + "门");
                    }
                    // An empty string means no subject limit. Otherwise the text is wrapped, for
                    // example as 指定学科（Math 联报2门）.
                    if (TextUtils.isEmpty(buildSubject.toString())) {
                        intent.putExtra("subject", "不限");
                    } else {
                        intent.putExtra("subject", "指定学科（" + buildSubject.toString() + "）");
                    }
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        backLay.setOnClickListener(this);
    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back simply finishes, and no result is returned to the caller.
            case R.id.back:
                Log.d("okhttp", "111111");
                finish();
                break;
        }
    }
}
