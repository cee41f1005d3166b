/*
 * Declares the MVP contract for contract signing. It covers fetching a contract H5 template for an
 * order and contract id, and fetching student info by student id. Model calls return Observables,
 * and the view receives each result or an error message through the H5Template and getStudentInfo
 * callback pairs.
 */
package com.lordenor.parentend.ui.home.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.home.entity.SignEntity;
import com.lordenor.parentend.ui.home.entity.StudentInfoEntity;

import io.reactivex.Observable;

public interface SignContract {

    interface SignContractIModel extends IModel {

        Observable<SignEntity> getContractH5Template(String identification, String orderId,String contractId);

        Observable<StudentInfoEntity> getStudentInfo(String token, String studentId);
    }

    interface SignContractIView extends IView {

        void H5TemplateSuccess(SignEntity signEntity);
        void H5TemplateError(String throwFinalMsg);

        void getStudentInfoSuccess(StudentInfoEntity signEntity);
        void getStudentInfoError(String throwFinalMsg);
    }
}
