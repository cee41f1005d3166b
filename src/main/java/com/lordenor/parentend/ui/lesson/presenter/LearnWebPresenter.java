/*
 * Runs the three assessment queries of the learn-web screen: the combined analysis, the
 * per-indicator analysis and the reading-paper diagnosis. Every method follows one pattern. It
 * asks the injected model for an Observable, subscribes on a new thread and observes on the
 * Android main thread, then passes the entity or the error text to the matching success or error
 * method of the view. The methods share only the inherited baseView and baseModel, so each can be
 * called on its own and several may be in flight together.
 */
package com.lordenor.parentend.ui.lesson.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.lesson.contract.LearnWebContract;
import com.lordenor.parentend.ui.lesson.entity.LearnThreeWebEntity;
import com.lordenor.parentend.ui.lesson.entity.LearnTwoWebEntity;
import com.lordenor.parentend.ui.lesson.entity.LearnWebEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 测评信息
 */
public class LearnWebPresenter extends BasePresenter<LearnWebContract.LearnWebIView, LearnWebContract.LearnWebIModel> {


    /**
     * 构造访问：获取解析数据
     *
     * @param baseView  IView实例
     * @param baseModel IModel实例
     */
    @Inject
    public LearnWebPresenter(LearnWebContract.LearnWebIView baseView, LearnWebContract.LearnWebIModel baseModel) {
        super(baseView, baseModel);
    }


    /**
     * 综合测评
     * @param userId
     * @param idCard
     * @param itemCode
     * @param sonGood
     */
    public void getStuClassSynthesizeAnalysis(String userId, String idCard,String itemCode,Boolean sonGood) {
        // A Boolean sonGood is passed through, so a null value reaches the model unchanged.
        baseModel.getStuClassSynthesizeAnalysis(userId, idCard,itemCode,sonGood)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LearnWebEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(LearnWebEntity entity) {
                    // The null check runs on the main thread at delivery, so a view cleared before
                    // the response arrives receives nothing.
                    if(baseView != null){
                        baseView.getStuClassSynthesizeAnalysisSuccess(entity);
                    }
                }
                    @Override
                    public void onError(Throwable e) {
                    if(baseView != null){
                        // The view gets e.toString(), the exception class name followed by its
                        // message when one exists, not the Throwable itself.
                        baseView.getStuClassSynthesizeAnalysisError(e.toString());
                    }
                }
                    @Override
                    public void onComplete() {
                }
                });
    }


    /**
     * 指标测评
     * @param userId
     * @param idCard
     * @param itemCode
     * @param contentCode
     * @param sonGood
     */
    public void getStuAnalysis(String userId, String idCard, String itemCode, String contentCode,String sonGood) {
        // This query adds contentCode and takes sonGood as a String, matching the model's
        // signature for the indicator request.
        baseModel.getStuAnalysis(userId, idCard,itemCode,contentCode,sonGood)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LearnTwoWebEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(LearnTwoWebEntity entity) {
                    if(baseView != null){
                        // Each onNext emission triggers one view update, so an Observable that
                        // emitted several items would call the view once per item.
                        baseView.getStuAnalysisSuccess(entity);
                    }
                }
                    @Override
                    public void onError(Throwable e) {
                    if(baseView != null){
                        // Under the Observer contract, only one of onError or onComplete ends the
                        // stream, and onComplete does nothing after a successful onNext.
                        baseView.getStuAnalysisError(e.toString());
                    }
                }
                    @Override
                    public void onComplete() {
                }
                });

    }

    /**
     * 诊断建议
     * @param userId
     * @param idCard
     * @param itemCode
     * @param level
     * @param grade
     */
    public void getReadPaperStuAnalysis(String userId, String idCard, String itemCode, String level,String grade) {
        // level and grade are forwarded as strings without checks; the result lands in
        // getReadPaperStuAnalysisSuccess.
        baseModel.getReadPaperStuAnalysis(userId, idCard,itemCode,level,grade)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LearnThreeWebEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }


                    @Override
                    public void onNext(LearnThreeWebEntity entity) {
                    if(baseView != null){
                        baseView.getReadPaperStuAnalysisSuccess(entity);
                    }
                }
                    @Override
                    public void onError(Throwable e) {
                    if(baseView != null){
                        // Errors reach getReadPaperStuAnalysisError only when the view is still
                        // set.
                        baseView.getReadPaperStuAnalysisError(e.toString());
                    }
                }
                    @Override
                    public void onComplete() {
                }
                });

    }
}
