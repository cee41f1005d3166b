/*
 * Binds each campus option to a row from item_campus that shows only its name; the adapter
 * registers no child clicks.
 */
package com.lordenor.parentend.ui.my.adaper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.entity.SelectCampusBean;

import java.util.List;

/*
筛选校区
 */
public class CampusAdapter extends BaseQuickAdapter<SelectCampusBean, BaseViewHolder> {

    public CampusAdapter(List<SelectCampusBean> data) {
        super(R.layout.item_campus, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCampusBean item) {
        helper.setText(R.id.campus_name,item.getName());
    }
}
