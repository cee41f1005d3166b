/*
 * Data source for the home screen, bundling eight Api calls: buryingPoint, getStudentList,
 * getClassList, getFirstSubjectList, contentManagementListApp, getBaseInitData, findAppListAll and
 * getAdRelatedClassList. Each method asks MResponseManager for the Api proxy on every call,
 * forwards its arguments in order and returns the endpoint's Observable without subscribing. The
 * class holds no fields, so the calls are independent and can be made in any order.
 */
package com.lordenor.parentend.ui.home.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.home.contract.HomeContract;
import com.lordenor.parentend.ui.home.entity.AdvertiBannerBody;
import com.lordenor.parentend.ui.home.entity.AdvertiBannerEntity;
import com.lordenor.parentend.ui.home.entity.BaseInitDataEntity;
import com.lordenor.parentend.ui.home.entity.GradeEntity;
import com.lordenor.parentend.ui.home.entity.HomePageEntity;
import com.lordenor.parentend.ui.home.entity.RelatedClassEntity;
import com.lordenor.parentend.ui.home.entity.SubjectEntity;
import com.lordenor.parentend.ui.login.entity.BuryingPointBody;
import com.lordenor.parentend.ui.login.entity.CodeEntity;
import com.lordenor.parentend.ui.my.entity.StudentEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class HomeModule extends BaseModel implements HomeContract.HomeIModel {


    @Inject
    public HomeModule() { }

    @Override
    public Observable<CodeEntity> buryingPoint(String token, BuryingPointBody body) {
        return MResponseManager.obtainRetrofit(Api.class).buryingPoint(token,body);
    }

    @Override
    public Observable<StudentEntity> gteStudentList(String token, String userId, String schoolId, String keyword) {
       return MResponseManager.obtainRetrofit(Api.class).getStudentList(token,userId,schoolId,keyword);
    }

    @Override
    public Observable<HomePageEntity> getClassList(String token, String studentId, String synId, String subjectId, String gradeId, String name, String stage, String page, String limit) {
        return MResponseManager.obtainRetrofit(Api.class).getClassList(token,studentId,synId,subjectId,gradeId,name,stage,page,limit);
    }

    @Override
    public Observable<SubjectEntity> getFirstSubjectList(String token) {
        return MResponseManager.obtainRetrofit(Api.class).getFirstSubjectList(token);
    }

    @Override
    public Observable<AdvertiBannerEntity> contentManagementListApp(String token, AdvertiBannerBody advertiBannerBody) {
        return MResponseManager.obtainRetrofit(Api.class).contentManagementListApp(token,advertiBannerBody);
    }

    @Override
    public Observable<BaseInitDataEntity> getBaseInitData(String token) {
        return MResponseManager.obtainRetrofit(Api.class).getBaseInitData(token);
    }

    @Override
    public Observable<GradeEntity> findAppListAll(String token) {
        return MResponseManager.obtainRetrofit(Api.class).findAppListAll(token);
    }

    @Override
    public Observable<RelatedClassEntity> getRelatedClassList(String token, String userId, String schoolId, int page, int size, String keyword, String type) {
        return MResponseManager.obtainRetrofit(Api.class).getAdRelatedClassList(token,userId,schoolId,page,size,keyword,type);
    }
}
