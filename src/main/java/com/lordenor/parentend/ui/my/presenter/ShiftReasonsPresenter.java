/*
 * Backs the transfer-reason screen by loading reason options from the model and submitting the
 * completed transfer request, passing each outcome to the view. Both requests subscribe on a new
 * thread and observe on the Android main thread, so view callbacks run on the UI thread. A
 * successful response reaches the view as an entity. A failure reaches it as the throwable's
 * toString text. The calls are independent, and nothing in this class makes one wait for the
 * other.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.my.contract.ShiftReasonsContract;
import com.lordenor.parentend.ui.my.entity.SubShiftReasonsBody;
import com.lordenor.parentend.ui.my.entity.SubShiftReasonsEntity;
import com.lordenor.parentend.ui.order.entity.SelectReasonsEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ShiftReasonsPresenter extends BasePresenter<ShiftReasonsContract.ShiftReasonsIView,ShiftReasonsContract.ShiftReasonsIModel> {
    /**
     * Hands view and model to the base class, where they become the baseView and baseModel fields
     * read by both requests.
     */
    @Inject
    public ShiftReasonsPresenter(ShiftReasonsContract.ShiftReasonsIView baseView, ShiftReasonsContract.ShiftReasonsIModel baseModel) {
        super(baseView, baseModel);
    }




    //查询理由
    public void findList(String token, String parentId, String reasonType){
        // token, parentId and reasonType are passed through unchanged; the answer is typed as the
        // order package's SelectReasonsEntity rather than a type from this package.
        baseModel.findList(token, parentId, reasonType).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelectReasonsEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelectReasonsEntity selectReasonsEntity) {
                        // Delivery happens later on the main thread, so the view is checked at
                        // that moment and the entity is discarded when none is present.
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

    //保存提交信息
    public void saveTransferClassInfoApp(String token, SubShiftReasonsBody subShiftReasonsBody){
        // The body object is given to the model as it is, so filling and validating it is up to
        // the caller before this point.
        baseModel.saveTransferClassInfoApp(token,subShiftReasonsBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubShiftReasonsEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubShiftReasonsEntity subShiftReasonsEntity) {
                        if (baseView != null){
                            baseView.saveTransferClassInfoAppSuccess(subShiftReasonsEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is flattened to its toString text, which is all the view
                        // receives.
                        if (baseView != null){
                            baseView.saveTransferClassInfoAppError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
