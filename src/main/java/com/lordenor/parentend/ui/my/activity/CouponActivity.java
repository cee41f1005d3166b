/*
 * Shows one coupon's details, read entirely from intent extras, on a static screen with a back
 * button. onCreate sets the layout, initView looks up the views, and initData reads the extras and
 * fills the views in. This order is required because initData writes to views that are only
 * assigned in initView.
 */
package com.lordenor.parentend.ui.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordenor.lib_core.Base.MyBaseActivity;
import com.lordenor.parentend.R;

public class CouponActivity extends MyBaseActivity {
    private ImageView iv_back;
    private TextView tv_price;
    private TextView tv_price_tip;//满减
    private TextView tv_title;
    private TextView tv_class;
    private TextView tv_time;
    private TextView tv_sub;//适用品类
    private TextView tv_semester;// 适用学期
    private TextView tv_class_num; //至少报读班级数

    private String price;//优惠卷面额
    private String priceTip;//“满减”文案
    private String title;//优惠卷名称
    private String school;//适用校区
    private String time;//有效期
    private String subject;//适用科目
    /**
     * Read from the "classNum" extra with 0 as default, so a coupon without this extra hides the
     * row.
     */
    private int classNum;//至少报读班级数
    private String applicableSemester;//适用学期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail);
        initView();
        initData();
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_price = findViewById(R.id.tv_price);
        tv_price_tip = findViewById(R.id.tv_price_tip);
        tv_title = findViewById(R.id.tv_title);
        tv_class = findViewById(R.id.tv_class);
        tv_time = findViewById(R.id.tv_time);
        tv_sub = findViewById(R.id.tv_sub);
        tv_semester = findViewById(R.id.tv_semester);
        tv_class_num = findViewById(R.id.tv_class_num);
    }

    private void initData() {
        // The coupon name comes from the "name" extra, while the other keys match their field
        // names.
        title = getIntent().getStringExtra("name");
        price = getIntent().getStringExtra("price");
        priceTip = getIntent().getStringExtra("priceTip");
        school = getIntent().getStringExtra("school");
        time = getIntent().getStringExtra("time");
        subject = getIntent().getStringExtra("subject");
        classNum = getIntent().getIntExtra("classNum",0);
        applicableSemester = getIntent().getStringExtra("applicableSemester");

        tv_title.setText(title);
        tv_price.setText(price);
        tv_price_tip.setText(priceTip);
        tv_class.setText("适用校区：" + school);
        tv_time.setText("有效期：" + time);
        tv_sub.setText("适用品类：" + subject);
        tv_semester.setText("适用学期：" + applicableSemester);
        // The minimum-class row is shown only when more than one class is required. For example, 0
        // or 1 hides it and 3 shows it with 3 appended. Its text is set in both cases.
        if (classNum <=1){
            tv_class_num.setVisibility(View.GONE);
        }else {
            tv_class_num.setVisibility(View.VISIBLE);
        }
        tv_class_num.setText("至少报读班级数：" + classNum);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
