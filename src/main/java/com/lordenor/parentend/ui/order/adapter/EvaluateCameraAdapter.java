/*
 * Shows the photo grid for an evaluation. Items with an empty picture path render as the add cell
 * with a count hint, and other items render their image. The add cell's container and the delete
 * icon are registered for child clicks, so the caller adds or removes EvaluatePicBean items and
 * refreshes.
 */
package com.lordenor.parentend.ui.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.order.entity.EvaluatePicBean;

import java.util.List;

public class EvaluateCameraAdapter extends BaseQuickAdapter<EvaluatePicBean, BaseViewHolder> {

    public EvaluateCameraAdapter(int layoutResId, @Nullable List<EvaluatePicBean> data) {
        super(layoutResId, data);
        // Both ids go to the adapter's child-click listener: the add cell and the delete icon on a
        // picture.
        addChildClickViewIds(R.id.item_evaluate_camera_ll,R.id.item_evaluate_camera__delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluatePicBean evaluatePicBean) {
        // An item with no picture path is drawn as the add cell, and its image layout is hidden.
        if (TextUtils.isEmpty(evaluatePicBean.getPicPath())){
            helper.setGone(R.id.item_evaluate_camera_rl,true);
            helper.setGone(R.id.item_evaluate_camera_ll,false);
            // The hint is computed from the total item count, add cell included: 1 item gives 6
            // and shows 添加照片, while 3 items give 4 and show 还可添加4张.
            int picNum= 7-getData().size();
            String string;
            if (picNum<6){
                 string ="还可添加"+picNum+"张";
            }else {
                string = "添加照片";
            }
                helper.setText(R.id.item_evaluate_camera_tv,string);
        }else {
            helper.setGone(R.id.item_evaluate_camera_rl,false);
            helper.setGone(R.id.item_evaluate_camera_ll,true);
            ImageView imageView = helper.getView(R.id.item_evaluate_camera_ig);
            // Loads from the stored path without animation, with a default background shown while
            // loading.
            Glide.with(imageView.getContext())
                    .load(evaluatePicBean.getPicPath())
                    .dontAnimate()
                    .placeholder(R.drawable.evaluate_camera_default_bg)
                    .into(imageView);
        }
    }
}
