/*
 * Implements InvoiceContract.InvoiceIModel with two Api calls: appFindInvoice returns a parsed
 * InvoiceEntity for a token and id, while downloadInvoice returns the raw ResponseBody for a url.
 */
package com.lordenor.parentend.ui.order.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.order.contract.InvoiceContract;
import com.lordenor.parentend.ui.order.entity.InvoiceEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class InvoiceModule extends BaseModel implements InvoiceContract.InvoiceIModel {

    @Inject
    public InvoiceModule() {
    }

    @Override
    public Observable<InvoiceEntity> appFindInvoice(String token, String id) {
        return MResponseManager.obtainRetrofit(Api.class).appFindInvoice(token,id);
    }

    @Override
    public Observable<ResponseBody> downloadInvoice(String url) {
        // Unlike the other call this one takes no token, and the body is not parsed, so the caller
        // must read and close the stream.
        return MResponseManager.obtainRetrofit(Api.class).downloadInvoice(url);
    }
}
