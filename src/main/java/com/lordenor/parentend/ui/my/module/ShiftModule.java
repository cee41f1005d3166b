/*
 * Model behind the class-transfer flow, turning each call into the Api method of the same purpose
 * through MResponseManager.obtainRetrofit and returning its Observable, with no fields of its own.
 */
package com.lordenor.parentend.ui.my.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.my.contract.ShiftContract;
import com.lordenor.parentend.ui.my.entity.ShiftEntity;
import com.lordenor.parentend.ui.my.entity.ShiftTwoEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ShiftModule extends BaseModel implements ShiftContract.ShiftIModel {

    @Inject
    public ShiftModule() {
    }

    @Override
    public Observable<ShiftEntity> findCanTransferFromClass(String token) {
        return MResponseManager.obtainRetrofit(Api.class).findCanTransferFromClass(token);
    }

    /**
     * All six strings go to the Api call in the order received, including both token and token1,
     * so callers must supply each one.
     */
    @Override
    public Observable<ShiftTwoEntity> checkTransferApp(String token, String studentId, String classPeriodId, String targetClassPeriodId, String cancelDate, String token1) {
        return MResponseManager.obtainRetrofit(Api.class).checkTransferApp(token,studentId,classPeriodId,targetClassPeriodId,cancelDate,token1);
    }
}
