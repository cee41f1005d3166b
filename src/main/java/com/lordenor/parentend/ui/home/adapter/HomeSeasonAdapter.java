/*
 * Binds each SeasonBean as a text chip in a flat list. Its isSelect flag picks black3 text on
 * season_select_bg or white text on season_unselect_bg. The caller supplies the layout id.
 */
package com.lordenor.parentend.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.entity.SeasonBean;

public class HomeSeasonAdapter extends BaseQuickAdapter<SeasonBean, BaseViewHolder> {
    public HomeSeasonAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeasonBean item) {

        helper.setText(R.id.home_season_tv, item.getName());

        // Each branch sets both colour and background, so recycled chips carry no style over.
        if (item.isSelect()) {
            helper.setTextColorRes(R.id.home_season_tv, R.color.black3);
            helper.setBackgroundResource(R.id.home_season_tv, R.drawable.season_select_bg);
        } else {
            helper.setTextColorRes(R.id.home_season_tv, R.color.white);
            helper.setBackgroundResource(R.id.home_season_tv, R.drawable.season_unselect_bg);
        }


    }
}
