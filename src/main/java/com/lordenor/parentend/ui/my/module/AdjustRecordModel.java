/*
 * Data access for adjustment records. findAdjustListApp sends an AdjustRecordBody to fetch the
 * list and cancelAdjustLesson sends a single record id. Both put the token read from SPUtils first
 * and return the Observable unsubscribed for the caller to run.
 */
package com.lordenor.parentend.ui.my.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.my.contract.AdjustRecordContract;
import com.lordenor.parentend.ui.my.entity.AdjustRecordBody;
import com.lordenor.parentend.ui.my.entity.AdjustRecordEntity;
import com.lordenor.parentend.ui.my.entity.BoolenResultEntity;
import com.lordenor.parentend.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AdjustRecordModel extends BaseModel implements AdjustRecordContract.AdjustRecordIModel {

    @Inject
    public AdjustRecordModel() {
    }

    @Override
    public Observable<AdjustRecordEntity> findAdjustListApp(AdjustRecordBody body) {
        return MResponseManager.obtainRetrofit(Api.class).findAdjustListApp(SPUtils.getSPUtils().getToken(), body);
    }

    @Override
    public Observable<BoolenResultEntity> cancelAdjustLesson(String id) {
        // The id is forwarded unchanged; a null or empty id is not caught here and goes straight
        // into the request.
        return MResponseManager.obtainRetrofit(Api.class).cancelAdjustLesson(SPUtils.getSPUtils().getToken(), id);
    }
}
