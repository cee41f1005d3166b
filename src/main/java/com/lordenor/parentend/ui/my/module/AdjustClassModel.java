/*
 * Model behind the class-adjustment screen. Each method reads the stored token from SPUtils,
 * forwards it with the caller's id to the matching Api call, and returns that Observable without
 * subscribing, so the caller decides when the request starts and on which thread.
 */
package com.lordenor.parentend.ui.my.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.my.contract.AdjustClassContract;
import com.lordenor.parentend.ui.my.entity.AdjustClassEntity;
import com.lordenor.parentend.ui.my.entity.BoolenResultEntity;
import com.lordenor.parentend.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AdjustClassModel extends BaseModel implements AdjustClassContract.AdjustClassIModel {

    @Inject
    public AdjustClassModel() {
    }

    @Override
    public Observable<AdjustClassEntity> findUnfinishedClassListApp(String stuId) {
        return MResponseManager.obtainRetrofit(Api.class).findUnfinishedClassListApp(SPUtils.getSPUtils().getToken(), stuId);
    }

    @Override
    public Observable<BoolenResultEntity> checkOutLesson(String lessonId) {
        // The token is looked up on every call rather than kept in a field, so a token saved after
        // this model was built is still the one sent.
        return MResponseManager.obtainRetrofit(Api.class).checkOutLesson(SPUtils.getSPUtils().getToken(), lessonId);
    }
}
