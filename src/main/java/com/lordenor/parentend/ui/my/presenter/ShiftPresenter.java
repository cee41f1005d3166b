/*
 * Backs the class-transfer screen by asking the model for the classes a student may move between
 * and for a transfer check, then passing each answer to the view. Each request runs the model's
 * observable on a new thread and delivers results on the Android main thread, so the view
 * callbacks can update UI directly. A success reaches the view as the returned entity. A failure
 * reaches it only as the throwable's toString text. The two requests share only the base view and
 * model, and nothing here fixes an order between them.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.my.contract.ShiftContract;
import com.lordenor.parentend.ui.my.entity.ShiftEntity;
import com.lordenor.parentend.ui.my.entity.ShiftTwoEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ShiftPresenter extends BasePresenter<ShiftContract.ShiftIView, ShiftContract.ShiftIModel> {
    /**
     * Both arguments go straight to the base class, which keeps them as the baseView and baseModel
     * that both requests below use.
     */
    @Inject
    public ShiftPresenter(ShiftContract.ShiftIView baseView, ShiftContract.ShiftIModel baseModel) {
        super(baseView, baseModel);
    }

    //查询可转入转出班级
    public void findCanTransferFromClass(String token){
        // subscribeOn starts the model call on a fresh thread for each request, and observeOn
        // hands the emitted entity back to the main thread before any view method runs.
        baseModel.findCanTransferFromClass(token).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShiftEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShiftEntity shiftEntity) {
                        // The view is checked when the response arrives, which is after this
                        // method has already returned; with no view set, the result is simply
                        // dropped.
                        if (baseView != null) {
                            baseView.findCanTransferFromClassSuccess(shiftEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            baseView.findCanTransferFromClassError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 转班审核接口
    public void checkTransferApp(String token, String oldSchoolId, String newSchoolId,String studentId, String oldClassId,String newClassId){
        // The six ids go to the model in exactly this order, so callers must keep old and new
        // school and class ids in their positions; results come back through the view's
        // checkRefundApp callbacks.
        baseModel.checkTransferApp(token,oldSchoolId,newSchoolId,studentId,oldClassId,newClassId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShiftTwoEntity>(){
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShiftTwoEntity shiftTwoEntity) {
                        if (baseView != null) {
                            baseView.checkRefundAppSuccess(shiftTwoEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            // Only the string form of the error is passed on, so the view sees
                            // neither the exception type nor its stack.
                            baseView.checkRefundAppError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
