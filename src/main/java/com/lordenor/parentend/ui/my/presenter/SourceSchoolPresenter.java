/*
 * Backs the source-school screen by loading a registered source school and a paged school list
 * from the model, passing results to the view. Each request subscribes on a new thread and
 * observes on the Android main thread, so view callbacks run on the UI thread. A success reaches
 * the view as an entity. A failure reaches it as the throwable's toString text. The two requests
 * are independent, and paging state such as the current page number is kept by the caller, not
 * here.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.my.contract.SourceSchoolContract;
import com.lordenor.parentend.ui.my.entity.SchoolEntity;
import com.lordenor.parentend.ui.my.entity.SourceSchoolEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SourceSchoolPresenter extends BasePresenter<SourceSchoolContract.SourceSchoolIView,SourceSchoolContract.SourceSchoolIModel> {
    /**
     * Hands the view and model to the base class for use as baseView and baseModel.
     */
    @Inject
    public SourceSchoolPresenter(SourceSchoolContract.SourceSchoolIView baseView, SourceSchoolContract.SourceSchoolIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * Looks up the school for one registerId; the token and id are passed through without checks.
     */
    public void publicGetSourceSchool(String token, String registerId){
        baseModel.publicGetSourceSchool(token, registerId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SourceSchoolEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SourceSchoolEntity sourceSchoolEntity) {
                        // Checked at delivery time since the response comes later; with no view,
                        // the entity is ignored.
                        if (baseView != null) {
                            baseView.publicGetSourceSchoolSuccess(sourceSchoolEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            baseView.publicGetSourceSchoolError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * pageNo and pageSize are strings passed on without parsing or range checks, so the caller
     * must send values the model accepts; picCode is forwarded unchanged as well.
     */
    public void publicGetSourceSchoolPage(String token,  String picCode, String pageNo,String pageSize){
        baseModel.publicGetSourceSchoolPage(token,picCode, pageNo,pageSize).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SchoolEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The page result arrives as SchoolEntity, not SourceSchoolEntity, and is
                    // handed to the page-specific success callback.
                    @Override
                    public void onNext(SchoolEntity sourceSchoolPageEntity) {
                        if (baseView != null) {
                            baseView.publicGetSourceSchoolPageSuccess(sourceSchoolPageEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets only the error's toString text for a failed page load.
                        if (baseView != null) {
                            baseView.publicGetSourceSchoolPageError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



}
