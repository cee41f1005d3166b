/*
 * Declares the contract for choosing an adjustment target. The model queries campus info by a
 * campus id and lists joinable classes for a TransferInBody, each as an Observable. Each emitted
 * entity type matches one success callback on the view, and each request has a string error
 * callback.
 */
package com.lordenor.parentend.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.my.entity.CampusBeanEntity;
import com.lordenor.parentend.ui.my.entity.TransferInBody;
import com.lordenor.parentend.ui.my.entity.TransferInEntity;

import io.reactivex.Observable;

public interface AdjustSelectContract {

    interface AdjustSelectIView extends IView {
        void findSameFinanceCampusInfoSuccess(CampusBeanEntity result);

        void findSameFinanceCampusInfoError(String errror);

        void findCanInClassListAppSuccess(TransferInEntity result);

        void findCanInClassListAppError(String errror);
    }

    interface AdjustSelectIModel extends IModel {
        Observable<CampusBeanEntity> findSameFinanceCampusInfo(String campusId);

        Observable<TransferInEntity> findCanInClassListApp(TransferInBody body);
    }
}
