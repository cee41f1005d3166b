/*
 * Drives three shopping-cart requests: loading a student's cart, deleting cart entries, and
 * checking the cart with a request body before signing up. Each method subscribes the model's
 * observable on a new thread and delivers the single result, or the error text, to its matching
 * success or error method on the view on the main thread. The methods share only baseView and
 * baseModel, so calling one after another does not order their results.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.home.contract.ShoppingCartContract;
import com.lordenor.parentend.ui.home.entity.DeleteCartEntity;
import com.lordenor.parentend.ui.home.entity.ShoppingCartEntity;
import com.lordenor.parentend.ui.home.entity.SignUpEntity;
import com.lordenor.parentend.ui.home.entity.SignUpTwoBody;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.ShoppingCartIView, ShoppingCartContract.ShoppingCartIModel>{

    @Inject
    public ShoppingCartPresenter(ShoppingCartContract.ShoppingCartIView baseView, ShoppingCartContract.ShoppingCartIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * Loads one student's cart, narrowed by customer, city and campus ids; the four strings go to
     * the model unchanged and in the order received.
     */
    public void findStudentCartList(String customerId, String studentSeqId, String cityOpenSeqId, String campusSeqId) {
        // Work starts only when subscribe is called below; until then the model's observable does
        // nothing.
        baseModel.findStudentCartList(customerId, studentSeqId, cityOpenSeqId, campusSeqId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoppingCartEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShoppingCartEntity shoppingCartEntity) {

                        if (baseView != null){
                            baseView.findStudentCartListSuccess(shoppingCartEntity);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (baseView != null){
                            baseView.findStudentCartListError(e.toString());
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * requestParam goes to the model exactly as the caller built it; this method does not split or
     * check it.
     */
    public void deleteByCartDetailId(String requestParam, String userSeqId) {
        // If a cart reload is started right after this call, the two requests run on separate
        // threads, so the reload can finish before the delete does.
        baseModel.deleteByCartDetailId(requestParam, userSeqId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeleteCartEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeleteCartEntity deleteCartEntity) {

                        if (baseView != null){
                            // Called only when baseView is still set when the delete result
                            // arrives on the main thread.
                            baseView.deleteByCartDetailIdSuccess(deleteCartEntity);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (baseView != null){
                            // A failed delete reports only the exception text; the cart list is
                            // not reloaded here.
                            baseView.deleteByCartDetailIdError(e.toString());
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The body object and userId are passed to the model without being changed, and the response
     * is read as a SignUpEntity.
     */
    public void getCheckCart(String userId, SignUpTwoBody checkCartBody) {
        baseModel.getCheckCart(userId, checkCartBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SignUpEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SignUpEntity signUpEntity) {

                        if (baseView != null){
                            // The checked result goes to getCheckCartSuccess on the main thread if
                            // baseView is not null.
                            baseView.getCheckCartSuccess(signUpEntity);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (baseView != null){
                            // An error from the check reaches the view as the exception's class
                            // name and message, such as java.net.UnknownHostException followed by
                            // the host text.
                            baseView.getCheckCartError(e.toString());
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
