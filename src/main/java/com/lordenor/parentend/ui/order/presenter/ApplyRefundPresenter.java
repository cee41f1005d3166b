/*
 * Presenter for the refund application screen. Each public method asks the injected model for an
 * Observable, subscribes on a new thread and receives results on the Android main thread. It then
 * forwards the single result or error to the matching success or error method on the view. The
 * three requests are independent (class info for the student, the list of refund reasons, and
 * submitting the application), and the presenter keeps no state between calls.
 */
package com.lordenor.parentend.ui.order.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.order.contract.ApplyRefundContract;
import com.lordenor.parentend.ui.order.entity.RefundAppliBody;
import com.lordenor.parentend.ui.order.entity.RefundInforEntity;
import com.lordenor.parentend.ui.order.entity.SaveRefInfoEntity;
import com.lordenor.parentend.ui.order.entity.SelectReasonsEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ApplyRefundPresenter extends BasePresenter<ApplyRefundContract.ApplyRefundIView, ApplyRefundContract.ApplyRefundIModel> {
    @Inject
    public ApplyRefundPresenter(ApplyRefundContract.ApplyRefundIView baseView, ApplyRefundContract.ApplyRefundIModel baseModel) {
        // The view and model go to BasePresenter, whose baseView and baseModel fields every method
        // below reads.
        super(baseView, baseModel);
    }

    public void getClassInfoByStudentId(String studentId, String terminalType,String yearClassId,String yearId,String gradeClassId,String gradeId){
        // Schedulers.newThread() starts a fresh thread for each call, and observeOn moves the
        // callbacks to the main thread so the view may touch the UI.
        baseModel.getClassInfoByStudentId(studentId,terminalType,yearClassId,yearId,gradeClassId,gradeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefundInforEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RefundInforEntity refundInforEntity) {
                        // A result is dropped when baseView is null, rather than causing a
                        // NullPointerException.
                        if (baseView != null) {
                            baseView.getClassInfoByStudentIdSuccess(refundInforEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            // The view gets Throwable.toString(), which is the class name plus the
                            // message. For example, an IOException with message timeout becomes
                            // java.io.IOException: timeout.
                            baseView.getClassInfoByStudentIdError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 查询退款原因
     */
    public void findList(String dictCode, String terminalType,String name){
        // Uses the same thread switch and null guard as above, keyed by dictCode, terminalType and
        // name.
        baseModel.findList(dictCode,terminalType,name)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelectReasonsEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelectReasonsEntity selectReasonsEntity) {
                        if (baseView != null) {
                            baseView.findListSuccess(selectReasonsEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            baseView.findListError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 提交申请
     */
    public void saveRefundInfoApp(String orderId, RefundAppliBody refundAppliBody){
        // Submits the application body for orderId. A failure reaches the view only as a string,
        // through saveRefundInfoAppError.
        baseModel.saveRefundInfoApp(orderId,refundAppliBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SaveRefInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SaveRefInfoEntity saveRefInfoEntity) {
                        if (baseView != null) {
                            baseView.saveRefundInfoAppSuccess(saveRefInfoEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            baseView.saveRefundInfoAppError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



}
