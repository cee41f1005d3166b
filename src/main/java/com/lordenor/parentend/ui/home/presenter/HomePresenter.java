/*
 * Feeds the home screen. Each public method forwards its arguments to a model call, subscribes on
 * a new background thread, and reports the single result or the error's toString text to the view
 * on the Android main thread. The methods keep no state beyond the inherited baseView and
 * baseModel, and each call is an independent request whose callbacks arrive in completion order.
 * Only getClassList adds a step: it closes the view's dialog after delivering either outcome.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.home.contract.HomeContract;
import com.lordenor.parentend.ui.home.entity.AdvertiBannerBody;
import com.lordenor.parentend.ui.home.entity.AdvertiBannerEntity;
import com.lordenor.parentend.ui.home.entity.BaseInitDataEntity;
import com.lordenor.parentend.ui.home.entity.GradeEntity;
import com.lordenor.parentend.ui.home.entity.HomePageEntity;
import com.lordenor.parentend.ui.home.entity.RelatedClassEntity;
import com.lordenor.parentend.ui.home.entity.SubjectEntity;
import com.lordenor.parentend.ui.login.entity.BuryingPointBody;
import com.lordenor.parentend.ui.login.entity.CodeEntity;
import com.lordenor.parentend.ui.my.entity.StudentEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The view must implement every success and error callback named below, plus hideDialog.
 */
public class HomePresenter extends BasePresenter<HomeContract.HomeIView, HomeContract.HomeIModel> {

    /**
     * Dagger supplies the view and model, and both go to the superclass unchanged.
     */
    @Inject
    public HomePresenter(HomeContract.HomeIView baseView, HomeContract.HomeIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * 埋点
     */
    public void postBuryingPoint(String param, BuryingPointBody body) {
        // The model method called here is buryingPoint, and it emits a CodeEntity. The view still
        // receives the result through BuryingPointSuccess or BuryingPointError.
        baseModel.buryingPoint(param, body).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CodeEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CodeEntity entity) {
                if (baseView != null) {
                    baseView.BuryingPointSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    // As in every method here, the error is reduced to its toString text, for
                    // example java.io.IOException: timeout.
                    baseView.BuryingPointError(e.toString());
                }
            }

            // Completion is ignored, so a stream that ends without an item triggers no view
            // callback.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取学生列表
     */
    public void getList(String param, String code, String gradeId, String classId) {
        // Forwards code, gradeId and classId in that order to the model's gteStudentList, and
        // delivers the StudentEntity to StudentSuccess.
        baseModel.gteStudentList(param, code, gradeId, classId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<StudentEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(StudentEntity entity) {
                if (baseView != null) {
                    baseView.StudentSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.StudentError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取班级列表
     */
    public void getClassList(String param, String params, String params1, String params2, String params3, String params4, String params5, String params6, String params7) {
        // All nine strings pass to the model positionally, so their order must match the model
        // method's parameter order exactly.
        baseModel.getClassList(param, params, params1, params2, params3, params4, params5, params6, params7)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HomePageEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomePageEntity entity) {
                if (baseView != null) {
                    baseView.ClassSuccess(entity);
                    // hideDialog runs after ClassSuccess, so the view updates its data before the
                    // dialog closes.
                    baseView.hideDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.ClassError(e.toString());
                    // The error path also calls hideDialog, so the dialog closes whether the
                    // request succeeds or fails.
                    baseView.hideDialog();
                }
            }

            // Completion does not call hideDialog; only onNext and onError do.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取学科列表
     */
    public void getFirstSubjectList(String param) {
        // Sends only the single param string and returns a SubjectEntity through
        // getFirstSubjectListSuccess.
        baseModel.getFirstSubjectList(param).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SubjectEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SubjectEntity entity) {
                if (baseView != null) {
                    baseView.getFirstSubjectListSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.getFirstSubjectListError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取广告列表
     */
    public void contentManagementListApp(String param, AdvertiBannerBody body) {
        // The AdvertiBannerBody is passed unchanged, and the AdvertiBannerEntity goes straight to
        // the view.
        baseModel.contentManagementListApp(param, body).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AdvertiBannerEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AdvertiBannerEntity entity) {
                if (baseView != null) {
                    baseView.contentManagementListAppSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.contentManagementListAppError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取初始化数据
     */
    public void getBaseInitData(String param) {
        // Requests the BaseInitDataEntity and reports it through getBaseInitDataSuccess or
        // getBaseInitDataError.
        baseModel.getBaseInitData(param).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseInitDataEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseInitDataEntity entity) {
                if (baseView != null) {
                    baseView.getBaseInitDataSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.getBaseInitDataError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取年级数据
     */
    public void findAppListAll(String param) {
        // Requests the GradeEntity and reports it through findAppListAllSuccess or
        // findAppListAllError.
        baseModel.findAppListAll(param).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GradeEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GradeEntity entity) {
                if (baseView != null) {
                    baseView.findAppListAllSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.findAppListAllError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //获取关联班级

    public void getRelatedClassList(String param, String params, String params1, int params2, int params3, String params4, String params5) {
        // params2 and params3 are ints, unlike the other arguments. All seven values go to the
        // model in the same positions.
        baseModel.getRelatedClassList(param, params, params1, params2, params3, params4, params5).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RelatedClassEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RelatedClassEntity entity) {
                if (baseView != null) {
                    baseView.getRelatedClassListSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    baseView.getRelatedClassListError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
