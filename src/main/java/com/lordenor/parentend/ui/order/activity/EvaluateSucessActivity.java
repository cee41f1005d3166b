/*
 * Shows the sub-orders passed in by intent as a list and lets the user pick one to review.
 * initData reads the list and creates the adapter and a vertical layout manager only when the list
 * is non-empty. A tap on an item's review button opens EvaluateActivity for that sub-order and
 * closes this screen, and the back view also closes it.
 */
package com.lordenor.parentend.ui.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.order.adapter.EvaluateSucessAdapter;
import com.lordenor.parentend.ui.order.entity.SubOrderBean;

import java.io.Serializable;
import java.util.List;

public class EvaluateSucessActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    private EvaluateSucessAdapter childAdapter;
    private List<SubOrderBean> subOrderBeans;
    @BindView(R.id.evaluate_sucess_ry)
    RecyclerView subOrderRy;

    @Override
    public void setUpDagger() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_evaluate_sucess;
    }

    @Override
    public void initView() {
        mTitle.setText("点评");
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // The extra is cast without a check, and a missing extra leaves subOrderBeans null.
            subOrderBeans = (List<SubOrderBean>) getIntent().getSerializableExtra("SubOrders");
        }
        // With a null or empty list no adapter is set, so the list stays blank and no item clicks
        // can happen.
        if (subOrderBeans != null && subOrderBeans.size() > 0) {
            childAdapter = new EvaluateSucessAdapter(R.layout.item_evaluatesucess, subOrderBeans);
            LinearLayoutManager layoutManager = new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false);
            subOrderRy.setLayoutManager(layoutManager);
            subOrderRy.setAdapter(childAdapter);
            childAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.item_evaluate_sucess_btn) {
                        Intent intent = new Intent(mActivity, EvaluateActivity.class);
                        // position indexes subOrderBeans directly, which matches the rows because
                        // the adapter was built from this same list.
                        intent.putExtra("subOrderId", subOrderBeans.get(position).getSubOrderId());
                        intent.putExtra("studentId", subOrderBeans.get(position).getStudentId());
                        // The whole list goes along with the chosen sub-order's ids.
                        intent.putExtra("SubOrders", (Serializable) subOrderBeans);
                        startActivity(intent);
                        // finish removes this screen, so going back from the review screen does
                        // not return here.
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        // The id check limits this handler to the back view.
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
