/*
 * Declares the MVP pair for searching classes. The model's getClassList takes the same string
 * filters as HomeContract's and returns an Observable of HomePageEntity. The view gets that entity
 * or an error message.
 */
package com.lordenor.parentend.ui.home.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.home.entity.HomePageEntity;

import io.reactivex.Observable;

public interface SearchClassContract {

    interface SearchClassIModel extends IModel {

        Observable<HomePageEntity> getClassList(String identification, String subjectId, String campusId, String studentId, String orderBy, String className,String courseTotal,String grade,String size);
    }

    interface SearchClassIView extends IView {

        void ClassSuccess(HomePageEntity homePageEntity);
        void ClassError(String throwFinalMsg);

    }
}
