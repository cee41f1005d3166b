/*
 * Dagger module that provides the shift-reasons view passed in at construction and a newly made
 * ShiftReasonsModule as the model.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ShiftReasonsContract;
import com.lordenor.parentend.ui.my.module.ShiftReasonsModule;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class ShfitReasonsModules {

    /**
     * This field is public and can be reassigned, and providerIView reads it on each call.
     */
    public ShiftReasonsContract.ShiftReasonsIView iView;

    @Inject
    public ShfitReasonsModules(ShiftReasonsContract.ShiftReasonsIView iView){
        this.iView = iView;
    }

    @Provides
    public ShiftReasonsContract.ShiftReasonsIView providerIView(){
        return iView;
    }

    @Provides
    public ShiftReasonsContract.ShiftReasonsIModel providerIModel(){
        // The model type here is ShiftReasonsModule, and each call creates a new one.
        return new ShiftReasonsModule();
    }

}
