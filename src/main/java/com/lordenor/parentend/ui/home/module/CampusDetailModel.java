/*
 * Fetches one campus's details: getCampusDetail passes the token and campus id to the Api endpoint
 * and returns the Observable without subscribing, which leaves threading and error handling to the
 * caller.
 */
package com.lordenor.parentend.ui.home.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.home.contract.CampausDetailContract;
import com.lordenor.parentend.ui.home.entity.CampusDetailEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CampusDetailModel extends BaseModel implements CampausDetailContract.CampausDetailIModel {

    /**
     * The constructor takes no dependencies.
     */
    @Inject
    public CampusDetailModel() {
    }

    @Override
    public Observable<CampusDetailEntity> getCampusDetail(String token, String id) {
       return MResponseManager.obtainRetrofit(Api.class).getCampusDetail(token,id);
    }
}
