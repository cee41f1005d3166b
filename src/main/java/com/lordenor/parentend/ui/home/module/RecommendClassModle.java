/*
 * Model for the recommended-class contract. It obtains a Retrofit service for Api from
 * MResponseManager and forwards one class-list query to it. The resulting Observable is returned
 * untouched, with no mapping, caching or thread switching here.
 */
package com.lordenor.parentend.ui.home.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.home.contract.RecommendClassContract;
import com.lordenor.parentend.ui.home.entity.HomePageEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RecommendClassModle extends BaseModel implements RecommendClassContract.RecommendClassIModel {
    /**
     * The empty constructor lets Dagger build the model without any module method.
     */
    @Inject
    public RecommendClassModle() {
    }

    @Override
    public Observable<HomePageEntity> getClassList2(String token, String campusId, String gradeId, String termId, String pageNo, String pageSize, String selectName, String score, String paperClassId, String paperId) {
        // All ten arguments pass through in the order received. The Observable does nothing until
        // subscribed, so the request runs only when a subscriber attaches.
        return MResponseManager.obtainRetrofit(Api.class).getClassList2(token, campusId, gradeId, termId, pageNo, pageSize, selectName, score, paperClassId, paperId);
    }
}
