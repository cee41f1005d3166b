/*
 * Holds the pay-result view passed in at construction and supplies it, together with a new
 * pay-result model, whenever the dependency graph asks.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.PayResultContract;
import com.lordenor.parentend.ui.order.module.PayResultModule;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class PayResultModules {

    public PayResultContract.PayResultIView iView;

    @Inject
    public PayResultModules(PayResultContract.PayResultIView iView) {
        this.iView = iView;
    }

    @Provides
    public PayResultContract.PayResultIView providerIView() {
        return iView;
    }

    /**
     * Constructs a new PayResultModule on each call, so separate requests get separate model
     * objects.
     */
    @Provides
    public PayResultContract.PayResultIModel providerIModel() {
        return new PayResultModule();
    }

}
