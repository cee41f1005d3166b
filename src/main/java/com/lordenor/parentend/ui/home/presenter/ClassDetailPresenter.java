/*
 * Drives the class detail screen through three independent server calls: fetching course details,
 * adding to the cart, and a cart check. Each method takes the model's Observable, subscribes on a
 * new thread and observes on the Android main thread. It forwards the single result or the error
 * text to a matching pair of success and error callbacks on the view. The methods share no state
 * apart from baseView and baseModel, so they may be called in any order, and concurrent calls run
 * separate requests.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.home.contract.ClassDetailContract;
import com.lordenor.parentend.ui.home.entity.AddCartEntity;
import com.lordenor.parentend.ui.home.entity.AddShoppingBody;
import com.lordenor.parentend.ui.home.entity.ClassDetailEntity;
import com.lordenor.parentend.ui.home.entity.SignUpEntity;
import com.lordenor.parentend.ui.home.entity.SignUpTwoBody;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ClassDetailPresenter extends BasePresenter<ClassDetailContract.ClassDetailIView, ClassDetailContract.ClassDetailIModel> {

    @Inject
    public ClassDetailPresenter(ClassDetailContract.ClassDetailIView baseView, ClassDetailContract.ClassDetailIModel baseModel) {
        super(baseView, baseModel);
    }

    //课程详情
    public void getClassIosDetail(String userId, String birthday, String token) {
        // The argument order here is userId, birthday, token, which differs from the other methods
        // that take the token first, so callers must not swap them.
        baseModel.getClassIosDetail(userId, birthday, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClassDetailEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ClassDetailEntity classDetailEntity) {
                        // Delivery happens only while baseView is non-null; otherwise the detail
                        // is dropped without error.
                        if (baseView != null) {
                            baseView.getClassIosDetailSuccess(classDetailEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            // The view gets a string built by toString(), the exception class and
                            // message, rather than the Throwable.
                            baseView.getClassIosDetailError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //加入购物车
    public void getAddCart(String t, AddShoppingBody body) {
        // t and the AddShoppingBody go to the model unchanged; the server's answer comes back as
        // an AddCartEntity.
        baseModel.getAddCart(t, body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddCartEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddCartEntity addCartEntity) {
                        if (baseView != null) {
                            baseView.getAddCartSuccess(addCartEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            // A failed add-to-cart reaches the view only as text, so callers
                            // cannot tell error types apart other than by that string.
                            baseView.getAddCartError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends token and a SignUpTwoBody to the model's getCheckCart. The reply is a SignUpEntity
     * that goes to getCheckCartSuccess, and any failure goes to getCheckCartError.
     */
    public void getCheckCart(String token, SignUpTwoBody body) {
        // This uses the same threading as the other two methods: the work runs on a new thread and
        // the callbacks run on the main thread.
        baseModel.getCheckCart(token, body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SignUpEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SignUpEntity signUpEntity) {
                        if (baseView != null) {
                            baseView.getCheckCartSuccess(signUpEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            // As in the other methods, a null baseView means the error is silently
                            // dropped.
                            baseView.getCheckCartError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
