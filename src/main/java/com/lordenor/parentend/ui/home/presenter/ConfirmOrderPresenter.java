/*
 * Drives the order-confirmation screen. Each of the seven public methods passes its arguments to
 * the model, runs the returned request on a new background thread, and sends the single result or
 * error back to the view on the Android main thread. The methods share only the inherited baseView
 * and baseModel and keep no state of their own, so every call starts an independent request.
 * Results reach the view through paired callbacks: one for success, carrying the response entity,
 * and one for failure, carrying the error's toString text.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.home.contract.ChooseCouponContract;
import com.lordenor.parentend.ui.home.entity.AddOrderBody;
import com.lordenor.parentend.ui.home.entity.AddOrderEntity;
import com.lordenor.parentend.ui.home.entity.ChooseCouponBody;
import com.lordenor.parentend.ui.home.entity.ChooseCouponEntity;
import com.lordenor.parentend.ui.home.entity.ConfirmOrderBody;
import com.lordenor.parentend.ui.home.entity.ConfirmOrderEntity;
import com.lordenor.parentend.ui.home.entity.OrderExistencerEntity;
import com.lordenor.parentend.ui.home.entity.StudentInfoEntity;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Bound to the coupon contract's view and model types, so the view passed in must implement every
 * success and error callback used below.
 */
public class ConfirmOrderPresenter extends BasePresenter<ChooseCouponContract.ChooseCouponIView, ChooseCouponContract.ChooseCouponIModel> {

    /**
     * Dagger calls this with the view and model. Both go straight to the superclass, and the
     * methods below reach them through the inherited baseView and baseModel.
     */
    @Inject
    public ConfirmOrderPresenter(ChooseCouponContract.ChooseCouponIView baseView, ChooseCouponContract.ChooseCouponIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetail(String param, String orderId) {
        // Schedulers.newThread starts a new thread for each subscription, which keeps the request
        // off the UI thread. observeOn then moves every callback onto the main thread, where the
        // view may update widgets.
        baseModel.getOrderDetail(param, orderId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DetailOrderEntity>() {
            // The Disposable is not stored, so nothing in this presenter cancels the request once
            // it starts.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DetailOrderEntity entity) {
                // The null check skips the callback when baseView is null at delivery time,
                // instead of throwing a NullPointerException.
                if (baseView != null) {
                    baseView.OrderDetailSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    // Only e.toString() reaches the view, which is the exception class name plus
                    // its message. For example, an IOException with the message timeout arrives as
                    // java.io.IOException: timeout.
                    baseView.OrderDetailError(e.toString());
                }
            }

            // Completion is ignored, so a request that completes without emitting an item produces
            // no view callback at all.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取可以使用的优惠券
     */
    public void getCouponForOrder(String param, ChooseCouponBody body) {
        // Uses the same threading and delivery as getOrderDetail. The ChooseCouponBody goes to the
        // model unchanged.
        baseModel.getCouponForOrder(param, body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ChooseCouponEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ChooseCouponEntity entity) {
                if (baseView != null) {
                    baseView.getCouponForOrderSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.getCouponForOrderError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 选择优惠券后重新计算价格
     */
    public void calPriceOfCoupon(String param, ConfirmOrderBody body) {
        // Each call is a separate request. If two overlap, their success callbacks reach the view
        // in the order the responses finish, not the order of the calls.
        baseModel.calPriceOfCoupon(param, body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ConfirmOrderEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ConfirmOrderEntity entity) {
                if (baseView != null) {
                    baseView.calPriceOfCouponSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.calPriceOfCouponError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 提交（生成）订单
     */
    public void addAppOrder(String param, AddOrderBody body) {
        // The AddOrderEntity from the model goes to addAppOrderSuccess as is; this presenter does
        // not inspect it.
        baseModel.addAppOrder(param, body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddOrderEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddOrderEntity entity) {
                if (baseView != null) {
                    baseView.addAppOrderSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.addAppOrderError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 检查订单是否存在
     */
    public void checkOrderExistence(String param, String orderNo) {
        // checkOrderExistence and deleteOrderExistence both emit OrderExistencerEntity but report
        // through separate view callbacks, so the view can tell which request answered.
        baseModel.checkOrderExistence(param, orderNo).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderExistencerEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderExistencerEntity entity) {
                if (baseView != null) {
                    baseView.CheckOrderExistenceSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.CheckOrderExistenceError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 删除已存在的订单记录
     */
    public void deleteOrderExistence(String param, String orderNo) {
        baseModel.deleteOrderExistence(param, orderNo).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderExistencerEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderExistencerEntity entity) {
                if (baseView != null) {
                    baseView.DeleteOrderExistenceSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.DeleteOrderExistenceError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取学生信息
     */
    public void getStudentInfo(String param, String studentId) {
        // Sends studentId to the model and hands the StudentInfoEntity to getStudentInfoSuccess,
        // with the same null check and error text as the other methods.
        baseModel.getStudentInfo(param, studentId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<StudentInfoEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(StudentInfoEntity entity) {
                if (baseView != null) {
                    baseView.getStudentInfoSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.getStudentInfoError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
