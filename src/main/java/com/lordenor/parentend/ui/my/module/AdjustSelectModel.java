/*
 * Backs the class-selection step with two requests: findCanInClassListApp sends a TransferInBody
 * and findSameFinanceCampusInfo sends a campus id. Each reads the token from SPUtils at the moment
 * of the call and returns the Observable unsubscribed, so subscription and threading stay with the
 * caller.
 */
package com.lordenor.parentend.ui.my.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.my.contract.AdjustSelectContract;
import com.lordenor.parentend.ui.my.entity.CampusBeanEntity;
import com.lordenor.parentend.ui.my.entity.TransferInBody;
import com.lordenor.parentend.ui.my.entity.TransferInEntity;
import com.lordenor.parentend.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AdjustSelectModel extends BaseModel implements AdjustSelectContract.AdjustSelectIModel {

    @Inject
    public AdjustSelectModel() {
    }

    @Override
    public Observable<TransferInEntity> findCanInClassListApp(TransferInBody body) {
        return MResponseManager.obtainRetrofit(Api.class).findCanInClassListApp(SPUtils.getSPUtils().getToken(), body);
    }

    @Override
    public Observable<CampusBeanEntity> findSameFinanceCampusInfo(String campusId) {
        // campusId goes into the request as is; there is no null or empty check in this class.
        return MResponseManager.obtainRetrofit(Api.class).findSameFinanceCampusInfo(SPUtils.getSPUtils().getToken(), campusId);
    }
}
