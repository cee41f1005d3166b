/*
 * Submits a new contract to the server. addContract sends the t string and a SigleContractBody to
 * the Api service obtained from MResponseManager and returns the resulting Observable without
 * subscribing it. The caller chooses threads and handles any error.
 */
package com.lordenor.parentend.ui.home.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.home.contract.SingleContractContract;
import com.lordenor.parentend.ui.home.entity.SigleContractBody;
import com.lordenor.parentend.ui.home.entity.SingleContractEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SingleContractModel extends BaseModel implements SingleContractContract.SingleContractIModel {

    @Inject
    public SingleContractModel(){

    }

    @Override
    public Observable<SingleContractEntity> addContract(String t, SigleContractBody body) {
        // The body is forwarded as given, so its fields must already be filled in before this
        // call.
        return MResponseManager.obtainRetrofit(Api.class).addContract(t,body);
    }
}
