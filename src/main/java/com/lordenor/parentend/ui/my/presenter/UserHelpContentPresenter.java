/*
 * Fetches help article content through the model on a new thread and delivers it to the view on
 * the Android main thread. A success goes to the view as the returned entity, and a failure goes
 * as the throwable's toString text.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.my.contract.UserHelpContentContract;
import com.lordenor.parentend.ui.my.entity.UserHelpContentEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class UserHelpContentPresenter extends BasePresenter<UserHelpContentContract.UserHelpContentIView,UserHelpContentContract.UserHelpContentIModel> {
    /**
     * Passes view and model to the base class, where the one request below reads them.
     */
    @Inject
    public UserHelpContentPresenter(UserHelpContentContract.UserHelpContentIView baseView, UserHelpContentContract.UserHelpContentIModel baseModel) {
        super(baseView, baseModel);
    }


    /**
     * 获取文章内容
     */
    public void getHelpContent(String token,String activityId){
        // token and activityId go to the model unchanged, and the observable is started as soon as
        // this method runs.
        baseModel.getHelpContent(token,activityId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserHelpContentEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserHelpContentEntity notesListEntity) {
                        // The view may no longer be set when the content arrives, so it is checked
                        // first and the content is dropped without it.
                        if (baseView != null) {
                            baseView.getHelpContentSuccess(notesListEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            // Only the error's string text reaches the view.
                            baseView.getHelpContentError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
