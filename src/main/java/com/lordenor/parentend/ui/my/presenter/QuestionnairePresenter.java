/*
 * Fetches the questionnaire list for a parent. getQuestionnaireList runs the model request on a
 * new thread. It delivers the QuestionnaireEntity, or the error's toString() text, to the view on
 * the Android main thread. Delivery is skipped when baseView is null.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.my.contract.QuestionnaireContract;
import com.lordenor.parentend.ui.my.entity.QuestionnaireEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class QuestionnairePresenter extends BasePresenter<QuestionnaireContract.QuestionnaireIView, QuestionnaireContract.QuestionnaireIModel> {

    @Inject
    public QuestionnairePresenter(QuestionnaireContract.QuestionnaireIView view, QuestionnaireContract.QuestionnaireIModel model) {
        super(view, model);
    }

    public void getQuestionnaireList(String parentId, String distinctId) {
        // Both ids go to the model unchanged; observeOn ensures the view callbacks run on the main
        // thread.
        baseModel.getQuestionnaireList(parentId, distinctId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<QuestionnaireEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QuestionnaireEntity result) {
                // The entity is passed on as a whole; any empty list is left for the view to
                // handle.
                if (baseView != null) {
                    baseView.getQuestionnaireListSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.getQuestionnaireListError(e.toString());
                }
            }

            // Completion adds nothing, because the list arrives through onNext.
            @Override
            public void onComplete() {

            }
        });
    }
}
