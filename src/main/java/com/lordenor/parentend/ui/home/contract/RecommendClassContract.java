/*
 * Defines both sides of the recommended-class screen: a model that returns class data as an RxJava
 * Observable, and a view that receives either the loaded HomePageEntity or an error message.
 */
package com.lordenor.parentend.ui.home.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.home.entity.HomePageEntity;

import io.reactivex.Observable;

public interface RecommendClassContract {

    interface RecommendClassIModel extends IModel {

        /**
         * Every argument, including pageNo and pageSize, is passed as a String. The result is
         * delivered through the returned Observable, not returned directly.
         */
        Observable<HomePageEntity> getClassList2(String token, String campusId, String gradeId, String termId, String pageNo, String pageSize, String selectName, String score, String paperClassId, String paperId);
    }

    interface RecommendClassIView extends IView {

        void Class2Success(HomePageEntity homePageEntity);
        void Class2Error(String throwFinalMsg);

    }
}
