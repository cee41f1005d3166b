/*
 * Dagger module that binds the refund-detail view passed in at construction and creates a
 * refund-detail model on demand.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.RefundDetailContract;
import com.lordenor.parentend.ui.order.module.RefundDetailModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class RefundDetailModules {

    /**
     * This field is public and not final, so providerIView returns whatever it holds when that
     * method runs.
     */
    public RefundDetailContract.RefundDetailIView iView;

    @Inject
    public RefundDetailModules(RefundDetailContract.RefundDetailIView iView){
        this.iView = iView;
    }

    @Provides
    public RefundDetailContract.RefundDetailIView providerIView(){
        return iView;
    }

    @Provides
    public RefundDetailContract.RefundDetailIModel providerIModel(){
        // Each call creates a new model instance; nothing is cached here.
        return new RefundDetailModel();
    }
}
