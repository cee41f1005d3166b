/*
 * Connects the invoice screen to its model. Each public method subscribes to an RxJava stream from
 * baseModel and receives the result on the Android main thread. It then passes that result to one
 * success callback or one error callback on baseView. appFindInvoice passes the model's
 * InvoiceEntity straight through. downloadInvoice first writes the downloaded body to storage and
 * reports only the saved file path. Every callback is skipped when baseView is null, and the two
 * methods share no state, so they can be called in any order.
 */
package com.lordenor.parentend.ui.order.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.order.contract.InvoiceContract;
import com.lordenor.parentend.ui.order.entity.InvoiceEntity;
import com.lordenor.parentend.utils.UtilsTools;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class InvoicePresenter extends BasePresenter<InvoiceContract.InvoiceIView,InvoiceContract.InvoiceIModel> {
    @Inject
    public InvoicePresenter(InvoiceContract.InvoiceIView baseView, InvoiceContract.InvoiceIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * Looks up the invoice for the given user and refund ids. Errors reach the view as
     * e.toString(), which is the exception class name followed by its message, not the bare
     * message.
     */
    public void appFindInvoice(String userId, String refundId){
        // subscribeOn starts the request on a fresh thread for each call. observeOn moves onNext
        // and onError back to the main thread so the view can update widgets.
        baseModel.appFindInvoice(userId, refundId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InvoiceEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InvoiceEntity invoiceEntity) {
                        // The null check covers a view that is no longer attached when the reply
                        // arrives.
                        if (baseView!=null){
                            baseView.appFindInvoiceSuccess(invoiceEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView!=null){
                            baseView.appFindInvoiceError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Downloads invoice invoiceNo, saves the body with UtilsTools using context, and tells the
     * view the saved path.
     */
    public void downloadInvoice(final Context context, String invoiceNo){
        baseModel.downloadInvoice(invoiceNo)
                .flatMap(new Function<ResponseBody, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(final ResponseBody responseBody) throws Exception {
                        // The save runs inside flatMap, on the thread that emits the ResponseBody,
                        // so it does not run on the main thread. A null or empty returned path
                        // means the save failed.
                        final String path = UtilsTools.getUtilsTools().saveFileToSDCard(context,responseBody);
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                // TextUtils.isEmpty covers both null and "". For either one, the
                                // view gets "java.lang.Throwable: download error" through
                                // downloadInvoiceError instead of a path.
                                if (TextUtils.isEmpty(path)){
                                    emitter.onError(new Throwable("download error"));
                                }else {
                                    emitter.onNext(path);
                                }
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        if (baseView!=null){
                            baseView.downloadInvoiceSuccess(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView!=null){
                            baseView.downloadInvoiceError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
