/*
 * Binds each CityBean to one list row, showing its name in a single text view and switching that
 * view between two background drawables and text colours depending on whether cityNumInt is zero.
 */
package com.lordenor.parentend.ui.home.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.entity.CityBean;

import java.util.List;

public class SelectCityAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {

    public SelectCityAdapter(int layoutResId, @Nullable List<CityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CityBean cityBean) {
        helper.setText(R.id.otherCityId,cityBean.name);
        // A cityNumInt of 0 gets the first drawable with dark grey text, and any other value,
        // negative included, gets the second drawable with white text. Both branches set
        // background and colour, so a recycled row never keeps the previous item's styling.
        if (cityBean.cityNumInt == 0) {
            helper.setBackgroundResource(R.id.otherCityId, R.drawable.shape_other_city);
            helper.setTextColor(R.id.otherCityId, Color.parseColor("#282828"));
        } else {
            helper.setBackgroundResource(R.id.otherCityId, R.drawable.shape_two_other_city);
            helper.setTextColor(R.id.otherCityId, Color.parseColor("#FFFFFF"));
        }
    }
}
