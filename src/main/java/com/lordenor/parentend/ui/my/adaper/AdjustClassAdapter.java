/*
 * Binds each class to a row showing its name, an optional remaining-adjustment count and a nested
 * vertical list of its lessons driven by AdjustLessonAdapter. Each bind builds a fresh nested
 * adapter and hands it the class's remaining count, so its rows can enable or disable their
 * check-out button. A lesson's child click is forwarded to AdjustListener together with the
 * enclosing class and the current transfer type.
 */
package com.lordenor.parentend.ui.my.adaper;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.my.entity.AdjustClassBean;
import com.lordenor.parentend.ui.my.entity.RelationListBean;

import java.util.List;

public class AdjustClassAdapter extends BaseQuickAdapter<AdjustClassBean, BaseViewHolder> {
    private AdjustListener listener;
    /**
     * Mode flag read on every bind: 0 shows the remaining-count label and any other value hides
     * it. The flag is also passed through to the listener on each lesson click.
     */
    private int transferType = 0;
    public AdjustClassAdapter(List<AdjustClassBean> data) {
        super(R.layout.item_adjust_class, data);

    }

    public void setTransferType(int type){
        transferType = type;
    }

    public void setListener(AdjustListener listener){
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AdjustClassBean item) {
        helper.setText(R.id.class_name,item.getClassName());
        if (transferType == 0){
            helper.setVisible(R.id.adjust_max,true);
            // The count is truncated to int, so a left adjust num of 2.0 shows as 可调2次.
            helper.setText(R.id.adjust_max,"可调" + String.valueOf((int) item.getLeftAdjustNum()) + "次");
        } else {
            // setVisible with false makes the label invisible, so it still takes its space in the
            // row.
            helper.setVisible(R.id.adjust_max,false);
        }
        //课次列表
        RecyclerView recyclerView = helper.getView(R.id.lesson_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        List<RelationListBean> data = item.getRelationList();
        AdjustLessonAdapter adjustLessonAdapter = new AdjustLessonAdapter(data);
        recyclerView.setAdapter(adjustLessonAdapter);
        adjustLessonAdapter.setLeftAdjustNum(item.getLeftAdjustNum());
        adjustLessonAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null){
                    // The position is the tapped lesson's index in the nested list, which holds
                    // this item's relation list.
                    listener.adjustLessonOnClick(item,position,transferType);
                }
            }
        });
    }

    public interface AdjustListener{
        void adjustLessonOnClick(AdjustClassBean bean, int position,int type);
    }
}
