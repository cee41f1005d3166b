/*
 * Screen built on BaseActivity's template methods. layoutId supplies activity_refund_appli, and
 * initView finds the back text. initListener routes clicks on that text to this activity's
 * onClick, which closes the screen. The data, Dagger and dialog hooks have empty bodies here, so
 * nothing is loaded or injected by this class.
 */
package com.lordenor.parentend.ui.order.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.Base.BaseActivity;

public class RefundAppliActivity extends BaseActivity implements View.OnClickListener {
    private TextView refundAppliBackText;

    @Override
    public int layoutId() {
        return R.layout.activity_refund_appli;
    }

    @Override
    public void initView() {
        refundAppliBackText = (TextView) findViewById(R.id.refundAppliBackTextId);

    }

    @Override
    public void initListener() {
        refundAppliBackText.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setUpDagger() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refundAppliBackTextId:
                finish();
                Log.d("111","1111");
                break;
        }
    }
}
