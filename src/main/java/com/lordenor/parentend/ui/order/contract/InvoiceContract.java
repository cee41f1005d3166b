/*
 * Contract for the invoice screen: the model looks up invoices for an order detail and downloads a
 * file by ossName, and the view has a Success and an Error callback for each.
 */
package com.lordenor.parentend.ui.order.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.order.entity.InvoiceEntity;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface InvoiceContract {

    interface InvoiceIView extends IView {

        void appFindInvoiceSuccess(InvoiceEntity entity);
        void appFindInvoiceError(String msg);

        void downloadInvoiceSuccess(String fileName);
        void downloadInvoiceError(String msg);
    }

    interface InvoiceIModel extends IModel {

        Observable<InvoiceEntity> appFindInvoice(String userToken, String orderDetailId);
        /**
         * The download takes no user token and yields the raw ResponseBody, while the view's
         * Success callback receives a file name instead.
         */
        Observable<ResponseBody> downloadInvoice(String ossName);
    }

}
