/*
 * Submits a single contract to the model on a background thread and tells the view on the main
 * thread whether it succeeded. The id and body given by the caller go to the model unchanged. One
 * success or error call reaches the view per request, as long as baseView is set when it arrives.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.home.contract.SingleContractContract;
import com.lordenor.parentend.ui.home.entity.SigleContractBody;
import com.lordenor.parentend.ui.home.entity.SingleContractEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SingleContractPresenter extends BasePresenter<SingleContractContract.SingleContractIView, SingleContractContract.SingleContractIModel>{

    @Inject
    public SingleContractPresenter(SingleContractContract.SingleContractIView baseView, SingleContractContract.SingleContractIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * singleContractId and the body are passed through as given; this method builds nothing and
     * checks neither value.
     */
    public void addContract(String singleContractId, SigleContractBody singleContractBody) {
        // Each call subscribes once, so calling addContract twice sends two requests, each on its
        // own thread.
        baseModel.addContract(singleContractId, singleContractBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SingleContractEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SingleContractEntity singleContractEntity) {

                        if (baseView != null){
                            // The response entity is delivered only if baseView is not null when
                            // it arrives on the main thread.
                            baseView.addContractSuccess(singleContractEntity);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (baseView != null){
                            // The view gets the exception's class name and message, for example
                            // java.net.SocketTimeoutException followed by its text.
                            baseView.addContractError(e.toString());
                        }

                    }

                    // Completion adds no view call, so the view hears only through
                    // addContractSuccess or addContractError.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
