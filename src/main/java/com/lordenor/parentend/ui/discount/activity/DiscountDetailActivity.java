/*
 * Shows the coupon detail screen by inflating activity_discount_detail; it holds no state and
 * reads no extras.
 */
package com.lordenor.parentend.ui.discount.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lordenor.parentend.R;

/**
 * 优惠券详情
 *
 */
public class DiscountDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_detail);
    }
}
