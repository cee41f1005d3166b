/*
 * Binds each SelectCampusBean's name, distance and address into one row of a flat campus list.
 */
package com.lordenor.parentend.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.entity.SelectCampusBean;

import java.util.List;

public class SelectCampusAdapter extends BaseQuickAdapter<SelectCampusBean, BaseViewHolder> {
    public SelectCampusAdapter(int layoutResId, List<SelectCampusBean> data) {
        super(layoutResId, data);
        // Taps on seeTextId are reported through the adapter's child-click listener, separately
        // from taps on the whole row.
        addChildClickViewIds(R.id.seeTextId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCampusBean item) {
        helper.setText(R.id.campusTextId,item.getName());
        helper.setText(R.id.campusDisId,item.getDistance());
        helper.setText(R.id.campusDesId,item.getAddress());


    }
}
