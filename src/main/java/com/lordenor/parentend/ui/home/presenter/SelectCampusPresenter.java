/*
 * Loads two independent lists for the campus picker: the campuses that match a business, city,
 * class and position, and the cities a user has used before. Both methods follow the same pattern.
 * The model's request runs on a new thread, and its single result or error is handed to the view
 * on the main thread. Each request has its own success and error method on the view. The two calls
 * share no state apart from baseView and baseModel, so they can run at the same time and finish in
 * either order.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.home.contract.SelectCampusContract;
import com.lordenor.parentend.ui.home.entity.CityEntity;
import com.lordenor.parentend.ui.home.entity.SelectCampusEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SelectCampusPresenter extends BasePresenter<SelectCampusContract.SelectCampusIView, SelectCampusContract.SelectCampusIModel>{

    @Inject
    public SelectCampusPresenter(SelectCampusContract.SelectCampusIView baseView, SelectCampusContract.SelectCampusIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * The coordinates arrive as strings in lons and lats and go to the model unchanged after
     * bussinessId, searchCity and classId; the argument order must match the model's parameter
     * order.
     */
    public void getCampusListApp(String bussinessId, String searchCity, String classId,
                                 String lons, String lats) {
        // Each subscription gets its own thread from newThread, and the view callbacks below
        // always run on the main thread.
        baseModel.getCampusListApp(bussinessId, searchCity, classId, lons, lats)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelectCampusEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelectCampusEntity selectCampusEntity) {

                        if (baseView != null){
                            // Skipped when baseView is null at the moment the result arrives, so
                            // the campus list is then dropped.
                            baseView.getCampusListSuccess(selectCampusEntity);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (baseView != null){
                            // Only the string form of the exception reaches the view, for example
                            // java.io.IOException followed by a colon and its message.
                            baseView.getCampusListError(e.toString());
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the used-city list for one user id; this request does not depend on getCampusListApp
     * having run first.
     */
    public void getUsedCitys(String userSeqId) {
        baseModel.getUsedCitys(userSeqId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CityEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CityEntity cityEntity) {

                        if (baseView != null){
                            // Delivered on the main thread, like the campus list, and only when
                            // baseView is not null.
                            baseView.getUsedCitysSuccess(cityEntity);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (baseView != null){
                            // An error in this request calls getUsedCitysError only; the
                            // campus-list callbacks are not touched.
                            baseView.getUsedCitysError(e.toString());
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
