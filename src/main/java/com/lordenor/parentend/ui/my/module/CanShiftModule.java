/*
 * Fetches a page of classes through findCanTransferClassPage. Unlike the SPUtils-based models, the
 * token comes from the caller and is passed with the CanShiftBody straight to the Api call; the
 * Observable is returned unsubscribed.
 */
package com.lordenor.parentend.ui.my.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.my.contract.CanShiftContract;
import com.lordenor.parentend.ui.my.entity.CanShiftBody;
import com.lordenor.parentend.ui.my.entity.CanShiftEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CanShiftModule extends BaseModel implements CanShiftContract.CanShiftIModel {

    @Inject
    public CanShiftModule() {
    }

    @Override
    public Observable<CanShiftEntity> findCanTransferClassPage(String token,CanShiftBody canShiftBody) {
        // Nothing checks the token here, so a null or stale one from the caller is sent as it is.
        return MResponseManager.obtainRetrofit(Api.class).findCanTransferClassPage(token, canShiftBody);
    }
}
