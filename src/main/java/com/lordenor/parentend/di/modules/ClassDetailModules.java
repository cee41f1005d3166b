/*
 * Dagger module for the ClassDetail contract, returning the view it was built with and a newly
 * constructed ClassDetailModel for each model request.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.ClassDetailContract;
import com.lordenor.parentend.ui.home.module.ClassDetailModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class ClassDetailModules {

    /**
     * Public and mutable; providerIView() reads it afresh on each call.
     */
    public ClassDetailContract.ClassDetailIView iView;

    @Inject
    public ClassDetailModules(ClassDetailContract.ClassDetailIView iView) {
        this.iView = iView;
    }

    @Provides
    public ClassDetailContract.ClassDetailIView providerIView() {
        return iView;
    }

    @Provides
    public ClassDetailContract.ClassDetailIModel providerIModel() {
        return new ClassDetailModel();
    }
}
