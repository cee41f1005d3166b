/*
 * Dagger module that provides the shift-record view given at construction and a newly created
 * ShiftRecordModule as the model.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ShiftRecordContract;
import com.lordenor.parentend.ui.my.module.ShiftRecordModule;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class ShfitRecordModules {

    /**
     * This field is public and writable, and providerIView returns its value at call time.
     */
    public ShiftRecordContract.ShiftRecordIView iView;

    @Inject
    public ShfitRecordModules(ShiftRecordContract.ShiftRecordIView iView){
        this.iView = iView;
    }

    @Provides
    public ShiftRecordContract.ShiftRecordIView providerIView(){
        return iView;
    }

    @Provides
    public ShiftRecordContract.ShiftRecordIModel providerIModel(){
        // Nothing is cached: every call builds a new ShiftRecordModule.
        return new ShiftRecordModule();
    }

}
