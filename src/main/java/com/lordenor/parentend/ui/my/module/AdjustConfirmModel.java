/*
 * Submits an adjustment through saveAdjustLessonListApp, which sends the caller's
 * AdjustConfirmBody with the token read from SPUtils at call time. The Observable is returned
 * unsubscribed, so when the request runs and on which thread are left to the caller.
 */
package com.lordenor.parentend.ui.my.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.my.contract.AdjustConfirmContract;
import com.lordenor.parentend.ui.my.entity.AdjustConfirmBody;
import com.lordenor.parentend.ui.my.entity.BoolenResultEntity;
import com.lordenor.parentend.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AdjustConfirmModel extends BaseModel implements AdjustConfirmContract.AdjustConfirmIModel {

    @Inject
    public AdjustConfirmModel() {
    }

    @Override
    public Observable<BoolenResultEntity> saveAdjustLessonListApp(AdjustConfirmBody body) {
        // The body is passed on as given; nothing here checks it for null or empty fields.
        return MResponseManager.obtainRetrofit(Api.class).saveAdjustLessonListApp(SPUtils.getSPUtils().getToken(), body);
    }
}
