/*
 * Presents DiagnosisModules.providerIModel as a Dagger factory. That method constructs a
 * DiagnosisModel every time, so each get() returns a new model.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.DiagnosisContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiagnosisModules_ProviderIModelFactory implements Factory<DiagnosisContract.DiagnosisIModel> {
    private final DiagnosisModules module;

    public DiagnosisModules_ProviderIModelFactory(DiagnosisModules module) {
        this.module = module;
    }

    @Override
    public DiagnosisContract.DiagnosisIModel get() {
        // A null return is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DiagnosisContract.DiagnosisIModel> create(DiagnosisModules module) {
        return new DiagnosisModules_ProviderIModelFactory(module);
    }
}
