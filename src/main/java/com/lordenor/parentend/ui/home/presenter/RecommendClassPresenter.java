/*
 * Runs a recommended-class list query through the model on a background thread and hands the
 * single result, or the error text, back to the view on the Android main thread. The constructor
 * passes the injected view and model to BasePresenter, and getClassList2 later reads them back as
 * baseModel and baseView. Each call starts its own request, so the results of overlapping calls
 * can arrive in either order.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.home.contract.RecommendClassContract;
import com.lordenor.parentend.ui.home.entity.HomePageEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RecommendClassPresenter extends BasePresenter<RecommendClassContract.RecommendClassIView, RecommendClassContract.RecommendClassIModel>{

    @Inject
    public RecommendClassPresenter(RecommendClassContract.RecommendClassIView baseView, RecommendClassContract.RecommendClassIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * All ten filters go to the model as strings, unchanged and in the order received; nothing
     * here parses or checks them, so an empty or null value reaches the model as given.
     */
    public void getClassList2(String searchType, String pageNumber, String pageSize, String searchWordType,
                              String searchWord, String campusSeqId, String buyClassState, String sortType,
                              String weekday, String periodTime) {
        baseModel.getClassList2(searchType, pageNumber, pageSize, searchWordType,
                searchWord, campusSeqId, buyClassState, sortType, weekday, periodTime)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomePageEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomePageEntity homePageEntity) {

                        // baseView is read when the result arrives, not when the request starts;
                        // if it is null by then, the result is dropped.
                        if (baseView != null){
                            baseView.Class2Success(homePageEntity);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (baseView != null){
                            // Throwable.toString gives the exception class name plus its message,
                            // so a SocketTimeoutException with message timeout reaches the view as
                            // java.net.SocketTimeoutException: timeout.
                            baseView.Class2Error(e.toString());
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
