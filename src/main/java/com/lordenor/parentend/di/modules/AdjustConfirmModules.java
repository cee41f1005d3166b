/*
 * Dagger module for the adjust confirm screen: it keeps the view passed to its constructor and
 * supplies that view, plus a new AdjustConfirmModel on each model request.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.AdjustConfirmContract;
import com.lordenor.parentend.ui.my.module.AdjustConfirmModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class AdjustConfirmModules {
    public AdjustConfirmContract.AdjustConfirmIView iView;

    @Inject
    public AdjustConfirmModules(AdjustConfirmContract.AdjustConfirmIView iView) {
        this.iView = iView;
    }

    @Provides
    public AdjustConfirmContract.AdjustConfirmIView providerIView() {
        return this.iView;
    }

    @Provides
    public AdjustConfirmContract.AdjustConfirmIModel providerIModel() {
        // No instance is kept, so two injections of the model receive two separate objects.
        return new AdjustConfirmModel();
    }
}
