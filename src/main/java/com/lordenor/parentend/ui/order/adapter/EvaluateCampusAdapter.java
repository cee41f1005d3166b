/*
 * Lists rating dimensions for a campus, each with its name and a StarView. A star tap writes the
 * chosen rating back into that row's AssessDimensionsBean, so the caller reads the ratings from
 * the adapter's data when submitting.
 */
package com.lordenor.parentend.ui.order.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.order.entity.EvaluateTagsBean;
import com.lordenor.parentend.widget.StarView;

import java.util.List;

public class EvaluateCampusAdapter extends BaseQuickAdapter<EvaluateTagsBean.AssessDimensionsBean, BaseViewHolder> {

    public EvaluateCampusAdapter(int layoutResId, @Nullable List<EvaluateTagsBean.AssessDimensionsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  EvaluateTagsBean.AssessDimensionsBean assessDimensionsBean) {
         helper.setText(R.id.item_evaluate_campus_name,assessDimensionsBean.getDimensionName());
        StarView starView=helper.getView(R.id.item_evaluate_campus_star);
        // The listener is replaced on every bind, so a recycled StarView always writes into the
        // bean currently bound to it.
        starView.setmStarItemClickListener(new StarView.OnStarItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions are zero-based, so tapping the third star (position 2) stores the
                // string "3".
                assessDimensionsBean.setStarNum((position+1)+"");
            }
        });
    }

}
