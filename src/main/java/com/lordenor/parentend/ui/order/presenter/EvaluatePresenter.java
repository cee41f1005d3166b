/*
 * Presenter for the evaluation screen, covering four independent remote calls: fetching evaluation
 * tags for an order, looking up an entity by id and user type, submitting an evaluation, and
 * uploading a batch of multipart files. Each method subscribes on a new thread, observes on the
 * Android main thread, and forwards the one result or error to the view's matching callback. No
 * order between the calls is enforced here.
 */
package com.lordenor.parentend.ui.order.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.ui.my.entity.UdeskEntity;
import com.lordenor.parentend.ui.order.contract.EvaluateContract;
import com.lordenor.parentend.ui.order.entity.EvaluateCommitBody;
import com.lordenor.parentend.ui.order.entity.EvaluateTagsEntity;
import com.lordenor.parentend.ui.order.entity.UploadFilesEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class EvaluatePresenter extends BasePresenter<EvaluateContract.EvaluateIView, EvaluateContract.EvaluateIModel> {
    @Inject
    public EvaluatePresenter(EvaluateContract.EvaluateIView baseView, EvaluateContract.EvaluateIModel baseModel) {
        // The view and model go to BasePresenter, whose baseView and baseModel fields the methods
        // below use.
        super(baseView, baseModel);
    }

    /**
     * 获取评价标签
     */
    public void queryEvaluatepTags(String orderId, String type){
        // orderId and type are passed through unchanged; the presenter does not check them for
        // null or empty values.
        baseModel.queryEvaluatepTags(orderId,type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EvaluateTagsEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EvaluateTagsEntity evaluateTagsEntity) {
                        // When baseView is null the tags are dropped, which avoids a
                        // NullPointerException.
                        if (baseView != null) {
                            baseView.queryEvaluatepTagsSuccess(evaluateTagsEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            // Errors arrive as Throwable.toString(). For example, a
                            // SocketTimeoutException with message timeout becomes
                            // java.net.SocketTimeoutException: timeout.
                            baseView.queryEvaluatepTagsError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void queryUdeskUrlByStuId(String id, String userType){
        // Uses the same thread switch and null guard; the result goes to the view's matching
        // success method.
        baseModel.queryUdeskUrlByStuId(id,userType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UdeskEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UdeskEntity udeskEntity) {
                        if (baseView != null) {
                            baseView.queryUdeskUrlByStuIdSuccess(udeskEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            baseView.queryUdeskUrlByStuIdError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 评价提交
     */
    public void commitEvaluatePage(String orderId, EvaluateCommitBody evaluateCommitBody){
        // The response is the shared BaseResult type, and the presenter forwards it without
        // inspecting any status inside it.
        baseModel.commitEvaluatePage(orderId,evaluateCommitBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult o) {
                        if (baseView != null) {
                            // Runs on the main thread because of the observeOn above.
                            baseView.commitEvaluatePageSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            baseView.commitEvaluatePageError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 批量上传文件
     */

    public void uploadFiels(String type, List<MultipartBody.Part> files){
        // files is handed to the model as given; the presenter does not check for an empty list.
        baseModel.uploadFiels(type,files)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadFilesEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UploadFilesEntity uploadFilesEntity) {
                        if (baseView != null) {
                            // Success and error both run on the main thread and are skipped when
                            // baseView is null.
                            baseView.uploadFielsSuccess(uploadFilesEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            baseView.uploadFielsError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
