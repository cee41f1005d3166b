/*
 * Sends a class search with nine filter strings to the model on a background thread and reports
 * the outcome to the view on the main thread. Both the success path and the error path close the
 * view's loading dialog after the result or error is handed over. The view's dialog state
 * therefore depends on one of those two callbacks running.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.home.contract.SearchClassContract;
import com.lordenor.parentend.ui.home.entity.HomePageEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SearchClassPresenter extends BasePresenter<SearchClassContract.SearchClassIView, SearchClassContract.SearchClassIModel>{

    @Inject
    public SearchClassPresenter(SearchClassContract.SearchClassIView baseView, SearchClassContract.SearchClassIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * The filters go to the model unchanged and in the order received; paging values such as
     * pageNumber and pageSize stay strings and are not checked here.
     */
    public void getClassList(String searchType, String pageNumber, String pageSize, String searchWordType,
                             String searchWord, String campusSeqId, String buyClassState, String sortType,
                             String weekday) {
        baseModel.getClassList(searchType, pageNumber, pageSize, searchWordType,searchWord,campusSeqId,
                buyClassState,sortType,weekday)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomePageEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomePageEntity homePageEntity) {

                        if (baseView != null){
                            baseView.ClassSuccess(homePageEntity);
                            // The dialog is hidden only after the list is delivered, so the view
                            // gets its data before the dialog goes away.
                            baseView.hideDialog();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (baseView != null){
                            baseView.ClassError(e.toString());
                            // The error path also hides the dialog, so a failed search does not
                            // leave it open. A stream that completes with no item reaches only
                            // onComplete, which does not touch the dialog.
                            baseView.hideDialog();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
