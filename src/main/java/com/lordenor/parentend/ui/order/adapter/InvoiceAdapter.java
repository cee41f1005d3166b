/*
 * Lists invoices, each row showing the amount and the invoice time. The view and download buttons
 * are registered as child clicks, so the hosting screen handles them through the adapter's
 * child-click listener.
 */
package com.lordenor.parentend.ui.order.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.order.entity.InvoiceBean;

import java.util.List;

public class InvoiceAdapter extends BaseQuickAdapter<InvoiceBean, BaseViewHolder> {

    public InvoiceAdapter(int layoutResId, @Nullable List<InvoiceBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.invoice_look,R.id.invoice_download);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InvoiceBean item) {
        // The amount is shown exactly as the bean returns it, only framed by the currency sign.
        helper.setText(R.id.invoice_amount, " ¥ " + item.getInvoiceAmount());
        helper.setText(R.id.invoice_time, item.getInvoiceTime());
    }
}
