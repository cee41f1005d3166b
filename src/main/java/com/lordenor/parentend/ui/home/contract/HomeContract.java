/*
 * Declares the MVP contract for the home screen, which draws on student lists, banner content,
 * first-level subjects, class lists, related classes, base init data, grades and a burying-point
 * report. Model methods return RxJava Observables, and all but getRelatedClassList take an
 * identification string first. The view pairs a success callback taking the entity with an error
 * callback taking a message. Callback names do not always mirror method names: gteStudentList's
 * result matches StudentSuccess and getClassList's matches ClassSuccess.
 */
package com.lordenor.parentend.ui.home.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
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

public interface HomeContract {

    interface HomeIModel extends IModel {

        /**
         * Page and size are strings here, unlike getRelatedClassList, which takes int pageNum and
         * pageSize.
         */
        Observable<StudentEntity> gteStudentList(String identification, String userId, String page, String size);

        Observable<AdvertiBannerEntity> contentManagementListApp(String identification, AdvertiBannerBody advertiBannerBody);

        Observable<SubjectEntity> getFirstSubjectList(String identification);

        /**
         * After identification, the eight filter and paging arguments are all strings, in the
         * order subject, campus, student, orderBy, className, courseTotal, grade, size;
         * SearchClassContract declares the same signature.
         */
        Observable<HomePageEntity> getClassList(String identification, String subjectId, String campusId, String studentId, String orderBy, String className,String courseTotal,String grade,String size);

        /**
         * Identical in signature to getRelatedClassList in AdListContract, with the token placed
         * near the end instead of first.
         */
        Observable<RelatedClassEntity> getRelatedClassList(String campusId, String gradeId, String subjectId, int pageNum, int pageSize, String token, String fathers_sign);

        Observable<BaseInitDataEntity> getBaseInitData(String identification);

        Observable<GradeEntity> findAppListAll(String identification);

        Observable<CodeEntity> buryingPoint(String identification, BuryingPointBody buryingPointBody);


    }

    interface HomeIView extends IView {
        void StudentSuccess(StudentEntity studentEntity);
        void StudentError(String throwFinalMsg);

        void contentManagementListAppSuccess(AdvertiBannerEntity advertiBannerEntity);
        void contentManagementListAppError(String throwFinalMsg);

        void ClassSuccess(HomePageEntity homePageEntity);
        void ClassError(String throwFinalMsg);

        void getFirstSubjectListSuccess(SubjectEntity subjectEntity);
        void getFirstSubjectListError(String throwFinalMsg);

        void getRelatedClassListSuccess(RelatedClassEntity relatedClassEntity);
        void getRelatedClassListError(String throwFinalMsg);

        void getBaseInitDataSuccess(BaseInitDataEntity baseInitDataEntity);
        void getBaseInitDataError(String throwFinalMsg);

        void findAppListAllSuccess(GradeEntity gradeEntity);
        void findAppListAllError(String throwFinalMsg);

        void BuryingPointSuccess(CodeEntity codeEntity);
        void BuryingPointError(String throwFinalMsg);
    }
}
