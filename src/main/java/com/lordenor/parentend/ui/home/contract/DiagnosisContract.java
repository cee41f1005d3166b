/*
 * Declares the MVP pair for finding a paper by class id. The model returns an Observable of
 * DiagnosisEntity, and the view gets the entity on success or a message on error.
 */
package com.lordenor.parentend.ui.home.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.home.entity.DiagnosisEntity;

import io.reactivex.Observable;

public interface DiagnosisContract {

    interface DiagnosisIModel extends IModel {

        Observable<DiagnosisEntity> findPaperByClass(String identification,String classId);
    }

    interface DiagnosisIView extends IView {

        void findPaperByClassSuccess(DiagnosisEntity diagnosisEntity);
        void findPaperByClassError(String throwFinalMsg);

    }
}
