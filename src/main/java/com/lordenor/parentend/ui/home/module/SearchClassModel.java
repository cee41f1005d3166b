/*
 * Class search data layer: getClassList forwards all nine filter and paging strings to the Api
 * getClassList endpoint and returns the Observable. This is the same request that
 * HomeModule.getClassList issues.
 */
package com.lordenor.parentend.ui.home.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.home.contract.SearchClassContract;
import com.lordenor.parentend.ui.home.entity.HomePageEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SearchClassModel extends BaseModel implements SearchClassContract.SearchClassIModel {
    @Inject
    public SearchClassModel() {
    }

    @Override
    public Observable<HomePageEntity> getClassList(String token, String studentId, String synId, String subjectId, String gradeId, String name, String stage, String page, String limit) {
        return MResponseManager.obtainRetrofit(Api.class).getClassList(token,studentId,synId,subjectId,gradeId,name,stage,page,limit);
    }
}
