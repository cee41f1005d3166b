/*
 * Data layer for the ad list: getRelatedClassList passes its arguments unchanged to the Api
 * endpoint getAdRelatedClassList and returns that Observable without subscribing, so the caller
 * chooses when the request runs.
 */
package com.lordenor.parentend.ui.home.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.home.contract.AdListContract;
import com.lordenor.parentend.ui.home.entity.RelatedClassEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AdListModel extends BaseModel implements AdListContract.AdListIModel {
    @Inject
    public AdListModel() {
    }

    @Override
    public Observable<RelatedClassEntity> getRelatedClassList(String token, String userId, String schoolId, int page, int size, String keyword, String type) {
        return MResponseManager.obtainRetrofit(Api.class).getAdRelatedClassList(token, userId, schoolId, page, size, keyword, type);
    }
}
