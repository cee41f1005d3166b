/*
 * Data layer for the advert detail screen: cumulativeHits sends the token and a CumulativeHitsBody
 * to the Api endpoint of the same name and returns its Observable without subscribing.
 */
package com.lordenor.parentend.ui.home.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.home.contract.AdvertiDetailContract;
import com.lordenor.parentend.ui.home.entity.CumulativeHitsBody;
import com.lordenor.parentend.ui.home.entity.CumulativeHitsEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AdvertiDetailModel extends BaseModel implements AdvertiDetailContract.AdvertiDetailIModel{
    @Inject
    public AdvertiDetailModel() { }

    @Override
    public Observable<CumulativeHitsEntity> cumulativeHits(String token, CumulativeHitsBody body) {
       return MResponseManager.obtainRetrofit(Api.class).cumulativeHits(token,body);
    }
}
