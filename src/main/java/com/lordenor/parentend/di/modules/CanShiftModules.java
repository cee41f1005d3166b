/*
 * Dagger module binding the CanShift contract: it stores the view passed to its constructor and
 * provides it as the view, and a newly constructed CanShiftModule as the model.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.CanShiftContract;
import com.lordenor.parentend.ui.my.module.CanShiftModule;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class CanShiftModules {

    public CanShiftContract.CanShiftIView iView;

    @Inject
    public CanShiftModules(CanShiftContract.CanShiftIView iView) {
        this.iView = iView;
    }

    @Provides
    public CanShiftContract.CanShiftIView providerIView() {
        return iView;
    }

    @Provides
    public CanShiftContract.CanShiftIModel providerIModel() {
        // A new instance per call; the module keeps no model reference.
        return new CanShiftModule();
    }
}
