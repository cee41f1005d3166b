/*
 * Builds a DiagnosisModules for Dagger on each get(). It takes a DiagnosisIView from the held
 * provider and passes it to the module constructor.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.DiagnosisContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosisModules_Factory implements Factory<DiagnosisModules> {
    private final Provider<DiagnosisContract.DiagnosisIView> iViewProvider;

    public DiagnosisModules_Factory(Provider<DiagnosisContract.DiagnosisIView> iViewProvider) {

        this.iViewProvider = iViewProvider;
    }

    @Override
    public DiagnosisModules get() {
        // Each call yields a distinct module, and only the provider decides whether the view is
        // shared.
        return new DiagnosisModules(iViewProvider.get());
    }

    public static Factory<DiagnosisModules> create(Provider<DiagnosisContract.DiagnosisIView> iViewProvider) {
        return new DiagnosisModules_Factory(iViewProvider);
    }
}
