/*
 * Shows the activity_refund layout with its title set to "申请退费" (apply for refund), keeping the
 * back image and title views in fields.
 */
package com.lordenor.parentend.ui.order.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lordenor.parentend.R;

public class RefundActivity extends AppCompatActivity{

    private ImageView back;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        back=(ImageView)findViewById(R.id.iv_back);
        title=(TextView)findViewById(R.id.title);
        title.setText("申请退费");
    }
}
