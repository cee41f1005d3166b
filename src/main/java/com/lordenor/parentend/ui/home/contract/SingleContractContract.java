/*
 * Declares the MVP pair for adding a contract. The model posts a SigleContractBody with an
 * identification string and returns an Observable of SingleContractEntity. The view receives that
 * entity on success or a message on error.
 */
package com.lordenor.parentend.ui.home.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.home.entity.SigleContractBody;
import com.lordenor.parentend.ui.home.entity.SingleContractEntity;

import io.reactivex.Observable;

public interface SingleContractContract {

    interface SingleContractIModel extends IModel {

        Observable<SingleContractEntity> addContract(String identification, SigleContractBody sigleContractBody);
    }

    interface SingleContractIView extends IView {

        void addContractSuccess(SingleContractEntity singleContractEntity);
        void addContractError(String throwFinalMsg);
    }
}
