/*
 * Dagger module for the diagnosis contract. It keeps the DiagnosisIView given at construction and
 * returns that same object from providerIView. It makes a new DiagnosisModel on each
 * providerIModel call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.DiagnosisContract;
import com.lordenor.parentend.ui.home.module.DiagnosisModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class DiagnosisModules {

    public DiagnosisContract.DiagnosisIView iView;

    @Inject
    public DiagnosisModules(DiagnosisContract.DiagnosisIView iView) {
        this.iView = iView;
    }

    @Provides
    public DiagnosisContract.DiagnosisIView providerIView() {
        return iView;
    }

    @Provides
    public DiagnosisContract.DiagnosisIModel providerIModel() {
        return new DiagnosisModel();
    }

}
