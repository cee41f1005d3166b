/*
 * Presents DiagnosisModules.providerIView as a Dagger factory. Each get() returns the
 * DiagnosisIView that the module has stored, and it stays the same object across calls while the
 * public field is unchanged.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.DiagnosisContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiagnosisModules_ProviderIViewFactory implements Factory<DiagnosisContract.DiagnosisIView> {
    private final DiagnosisModules module;

    public DiagnosisModules_ProviderIViewFactory(DiagnosisModules module) {
        this.module = module;
    }

    @Override
    public DiagnosisContract.DiagnosisIView get() {
        // Null is rejected with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DiagnosisContract.DiagnosisIView> create(DiagnosisModules module) {
        return new DiagnosisModules_ProviderIViewFactory(module);
    }
}
