/*
 * Declares the MVP pair for loading one campus's details by token and campus id. The model returns
 * an Observable, and the view gets either the CampusDetailEntity or an error message.
 */
package com.lordenor.parentend.ui.home.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.home.entity.CampusDetailEntity;

import io.reactivex.Observable;

public interface CampausDetailContract {

    interface CampausDetailIModel extends IModel {

        Observable<CampusDetailEntity> getCampusDetail(String token,String campusId);
    }

    interface CampausDetailIView extends IView {

        void getCampusDetailSuccess(CampusDetailEntity campusDetailEntity);
        void getCampusDetailError(String throwFinalMsg);

    }
}
