/*
 * Dagger module for the adjust record screen: it keeps the view passed to its constructor and
 * supplies that view, plus a new AdjustRecordModel on each model request.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.AdjustRecordContract;
import com.lordenor.parentend.ui.my.module.AdjustRecordModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class AdjustRecordModules {
    /**
     * Private and set only by the constructor, so providerIView always returns the view the module
     * was built with.
     */
    private AdjustRecordContract.AdjustRecordIView iView;

    @Inject
    public AdjustRecordModules(AdjustRecordContract.AdjustRecordIView iView) {
        this.iView = iView;
    }

    @Provides
    public AdjustRecordContract.AdjustRecordIView providerIView() {
        return this.iView;
    }

    @Provides
    public AdjustRecordContract.AdjustRecordIModel providerIModel() {
        return new AdjustRecordModel();
    }
}
