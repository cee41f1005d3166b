/*
 * Dagger module that keeps the ShiftIView given to its constructor and provides it back unchanged,
 * while each providerIModel() call builds a fresh ShiftModule as the ShiftIModel.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ShiftContract;
import com.lordenor.parentend.ui.my.module.ShiftModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

@Module
public class ShiftModules {
    public ShiftContract.ShiftIView iView;

    @Inject
    public ShiftModules(ShiftContract.ShiftIView shiftIView) {
        this.iView = shiftIView;
    }

    @Provides
    public ShiftContract.ShiftIView providerIView() {
        // Returns the field's current value, so reassigning the public iView changes what later
        // calls provide.
        return iView;
    }

    @Provides
    public ShiftContract.ShiftIModel providerIModel() {
        return new ShiftModule();
    }
}
