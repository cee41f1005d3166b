/*
 * Handles the message screen's server calls: listing, reading and deleting messages, plus loading
 * the detail of an order. Every method hands its arguments to the injected model and subscribes to
 * the returned observable. The single outcome goes to a matching pair of success and error
 * callbacks on the view. The methods share no state beyond the view and model from BasePresenter,
 * so they may run concurrently, and responses can arrive in any order relative to the calls.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.my.contract.MessageListContract;
import com.lordenor.parentend.ui.my.entity.MessageBody;
import com.lordenor.parentend.ui.my.entity.MessageListEntity;
import com.lordenor.parentend.ui.my.entity.ReadMessageEntity;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MessageListPresenter extends BasePresenter<MessageListContract.MessageListIView, MessageListContract.MessageListIModel>{
    @Inject
    public MessageListPresenter(MessageListContract.MessageListIView baseView, MessageListContract.MessageListIModel baseModel) {
        super(baseView, baseModel);
    }

    //获取消息列表
    public void findLordenorMessage(String parentToken, MessageBody body){
        // Network work runs on a new thread and callbacks are delivered on the main thread. This
        // lets the view touch UI directly in findLordenorMessageSuccess and findLordenorMessageError.
        baseModel.findLordenorMessage(parentToken, body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessageListEntity messageListEntity) {
                        // If baseView is null the list result is discarded, not retried or cached.
                        if (baseView !=null){
                            baseView.findLordenorMessageSuccess(messageListEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view receives only the text from Throwable.toString(), for example
                        // java.net.SocketTimeoutException: timeout, so it cannot inspect the
                        // exception type directly.
                        if (baseView !=null){
                            baseView.findLordenorMessageError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //阅读单条信息
    public void readLordenorMessage(String parentToken, MessageBody body){
        // Uses the same scheduling as the list request. The same MessageBody type is passed here,
        // so the caller decides which message it identifies.
        baseModel.readLordenorMessage(parentToken, body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReadMessageEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReadMessageEntity readMessageEntity) {
                        // Read success carries a ReadMessageEntity. The presenter updates no local
                        // list, so showing the message as read is up to the view.
                        if (baseView!=null){
                            baseView.readLordenorMessageSuccess(readMessageEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView !=null){
                            baseView.readLordenorMessageError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //删除消息
    public void deleteLordenorMessage(String parentToken, MessageBody body){
        // Delete answers with ReadMessageEntity, the same type as read, but reports through its
        // own deleteLordenorMessage callbacks.
        baseModel.deleteLordenorMessage(parentToken, body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReadMessageEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReadMessageEntity readMessageEntity) {
                        // Because delete and read share the result type, the callback chosen here,
                        // not the payload, tells the view which action finished.
                        if (baseView != null){
                            baseView.deleteLordenorMessageSuccess(readMessageEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed delete reports only the error text, and the presenter neither
                        // restores nor re-fetches the list.
                        if (baseView!=null){
                            baseView.deleteLordenorMessageError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //查询订单详情
    public void getOrderDetail(String parentToken, String orderId){
        // Unlike the message calls, this takes a bare order id string and no MessageBody. The
        // answer is a DetailOrderEntity from the order package.
        baseModel.getOrderDetail(parentToken, orderId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DetailOrderEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DetailOrderEntity detailOrderEntity) {
                        if (baseView !=null){
                            baseView.OrderDetailSuccess(detailOrderEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView!=null){
                            // Errors go to OrderDetailError with the same toString text, and
                            // nothing is reported when the view is null.
                            baseView.OrderDetailError(e.toString());
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
