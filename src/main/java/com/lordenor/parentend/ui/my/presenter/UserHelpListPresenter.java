/*
 * Loads one page of help entries for a view. getHelpList asks the model for the page and runs that
 * request on a fresh background thread, then hands the single result, or the error text, back to
 * the view on the Android main thread.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.my.contract.UserHelpContract;
import com.lordenor.parentend.ui.my.entity.UserHelpListEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class UserHelpListPresenter extends BasePresenter<UserHelpContract.UserHelpIView,UserHelpContract.UserHelpIModel> {
    @Inject
    public UserHelpListPresenter(UserHelpContract.UserHelpIView baseView, UserHelpContract.UserHelpIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * pageNo and pageSize go to the model unchanged as strings. Each call starts its own
     * subscription. onSubscribe and onComplete do nothing, so only onNext and onError reach the
     * view.
     */
    public void getHelpList(String pageNo,String pageSize){
        baseModel.getHelpList(pageNo,pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserHelpListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserHelpListEntity userHelpListEntity) {
                        // The view is checked for null before each callback because the result
                        // arrives later on the main thread.
                        if (baseView!=null){
                            baseView.getHelpListSuccess(userHelpListEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView!=null){
                            baseView.getHelpListError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
