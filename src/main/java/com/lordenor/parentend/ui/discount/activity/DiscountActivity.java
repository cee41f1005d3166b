/*
 * Shows the coupon screen and keeps three tabs, each an underline view plus a label, in step with
 * a selected coupon type.
 */
package com.lordenor.parentend.ui.discount.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lordenor.parentend.R;

/**
 * 优惠券
 *
 */
public class DiscountActivity extends AppCompatActivity {
    private RelativeLayout tab0,tab1,tab2;
    private View line0, line1,line2;
    private TextView text0, text1,text2;

    /**
     * Set by changeTab to the chosen tab index, 0, 1 or 2; any other index leaves its previous
     * value.
     */
    private int discountType;//优惠券类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount);
    }

    //切换选项卡
    private void changeTab(int index) {
        // Clearing every tab first leaves exactly one underline and one highlighted label after
        // the switch; an index outside 0 to 2 leaves all tabs cleared.
        resetTab();
        switch (index) {
            case 0:
                discountType = 0;
                line0.setVisibility(View.VISIBLE);
                text0.setTextColor(Color.parseColor("#48C0A9"));
                break;
            case 1:
                discountType = 1;
                line1.setVisibility(View.VISIBLE);
                text1.setTextColor(Color.parseColor("#48C0A9"));
                break;
            case 2:
                discountType = 2;
                line2.setVisibility(View.VISIBLE);
                text2.setTextColor(Color.parseColor("#48C0A9"));
                break;
        }
    }

    //重置选项卡状态
    private void resetTab() {
        // INVISIBLE keeps each underline's space, so the tab row does not shift when the selection
        // moves.
        line0.setVisibility(View.INVISIBLE);
        line1.setVisibility(View.INVISIBLE);
        line2.setVisibility(View.INVISIBLE);
        text0.setTextColor(Color.parseColor("#333333"));
        text1.setTextColor(Color.parseColor("#333333"));
        text2.setTextColor(Color.parseColor("#333333"));
    }
}
