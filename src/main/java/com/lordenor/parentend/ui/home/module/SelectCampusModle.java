/*
 * Campus picker data layer: getCampusListApp lists campuses filtered by user, school, city and
 * name, and getUsedCitys fetches a CityEntity with only the token. Both return Api Observables
 * without subscribing and share no state, so either may be called first.
 */
package com.lordenor.parentend.ui.home.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.home.contract.SelectCampusContract;
import com.lordenor.parentend.ui.home.entity.CityEntity;
import com.lordenor.parentend.ui.home.entity.SelectCampusEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SelectCampusModle extends BaseModel implements SelectCampusContract.SelectCampusIModel {
    @Inject
    public SelectCampusModle() { }

    @Override
    public Observable<SelectCampusEntity> getCampusListApp(String token, String userId, String schoolId, String cityId, String name) {
        return MResponseManager.obtainRetrofit(Api.class).getCampusList(token,userId,schoolId,cityId,name);
    }

    @Override
    public Observable<CityEntity> getUsedCitys(String token) {
        return MResponseManager.obtainRetrofit(Api.class).getUsedCitys(token);
    }
}
