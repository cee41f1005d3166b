/*
 * Requests an H5 contract template for a set of cart entries, and separately a student's details,
 * both through the model on a background thread. Each result or error comes back to the view on
 * the main thread through its own success and error method. The two requests are independent, so
 * the view cannot rely on one finishing before the other.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.home.contract.SignContract;
import com.lordenor.parentend.ui.home.entity.SignEntity;
import com.lordenor.parentend.ui.home.entity.StudentInfoEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SignPresenter extends BasePresenter<SignContract.SignContractIView, SignContract.SignContractIModel>{

    @Inject
    public SignPresenter(SignContract.SignContractIView baseView, SignContract.SignContractIModel baseModel) {
        super(baseView, baseModel);
    }

    //订单签约
    public void getContractH5Template(String cartIds, String userId, String cityOpenSeqId) {
        // cartIds, userId and cityOpenSeqId go to the model in that order; cartIds is passed as
        // one string, not as a list.
        baseModel.getContractH5Template(cartIds, userId, cityOpenSeqId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SignEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SignEntity signEntity) {
                        if (baseView != null){
                            // The template entity is handed over only when baseView is still set
                            // when it arrives.
                            baseView.H5TemplateSuccess(signEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null){
                            // Failure passes just the exception's string form, its class name and
                            // message, to H5TemplateError.
                            baseView.H5TemplateError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches one student's details by user id and student id; nothing here ties it to the
     * template request above.
     */
    public void getStudentInfo(String userId, String studentId) {
        baseModel.getStudentInfo(userId, studentId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StudentInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StudentInfoEntity studentInfoEntity) {

                        if (baseView != null){
                            // Runs on the main thread because of observeOn, so the view can fill
                            // its fields directly.
                            baseView.getStudentInfoSuccess(studentInfoEntity);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (baseView != null){
                            // Called on the main thread with the error text if baseView is not
                            // null; otherwise the error is dropped.
                            baseView.getStudentInfoError(e.toString());
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
