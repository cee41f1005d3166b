/*
 * Fetches the parent's coupon list. The caller's filter and paging strings are packed into a
 * CouponBody and sent with the token through the model. The resulting CouponEntity, or the error
 * text, is passed back to the view on the main thread.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.my.contract.CouponC;
import com.lordenor.parentend.ui.my.entity.CouponBody;
import com.lordenor.parentend.ui.my.entity.CouponEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CouponP extends BasePresenter<CouponC.CouponView, CouponC.CouponModel> {

    @Inject
    public CouponP(CouponC.CouponView baseView, CouponC.CouponModel baseModel) {
        super(baseView, baseModel);
    }

    //获取优惠券列表
    public void getCouponList(String parentToken, String couponStatus, String couponKey, String page, String size){
        // Arguments go into the body in the order status, key, page, size, all as strings with no
        // parsing. For example, page "2" and size "10" are forwarded exactly as those strings.
        CouponBody body = new CouponBody(couponStatus,couponKey,page,size);
        baseModel.getCouponList(parentToken, body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CouponEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CouponEntity couponEntity) {
                        if (baseView!=null){
                            baseView.getCouponListSuccess(couponEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the view is null the error is dropped and nothing else records it.
                        if (baseView!=null){
                            baseView.getCouponListError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
