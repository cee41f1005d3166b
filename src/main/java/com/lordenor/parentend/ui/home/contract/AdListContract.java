/*
 * Declares the MVP pair for a related-class list. The model exposes a paged query by campus, grade
 * and subject that returns an RxJava Observable. The view receives either the parsed entity or an
 * error message.
 */
package com.lordenor.parentend.ui.home.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.home.entity.RelatedClassEntity;

import io.reactivex.Observable;

public interface AdListContract {

    interface AdListIModel extends IModel {

        Observable<RelatedClassEntity> getRelatedClassList(String campusId, String gradeId, String subjectId, int pageNum, int pageSize, String token, String fathers_sign);
    }

    interface AdListIView extends IView {

        void getRelatedClassListSuccess(RelatedClassEntity relatedClassEntity);
        void getRelatedClassListError(String throwFinalMsg);

    }
}
