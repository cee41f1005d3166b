/*
 * Provides the splash screen's only network request. It fetches a ProcotoEntity from the Api
 * service, with no parameters and no token.
 */
package com.lordenor.parentend.ui.login.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.login.contract.SplashContract;
import com.lordenor.parentend.ui.login.entity.ProcotoEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SplashModel extends BaseModel implements SplashContract.SplashIModel {
    @Inject
    public SplashModel() {

    }

    @Override
    public Observable<ProcotoEntity> getTmsParentProcoto() {
        // The Observable is returned as is, so the subscriber must choose its threads and handle
        // errors.
        return MResponseManager.obtainRetrofit(Api.class).getTmsParentProcoto();
    }
}
