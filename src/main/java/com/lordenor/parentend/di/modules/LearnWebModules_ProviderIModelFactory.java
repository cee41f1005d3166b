/*
 * Dagger factory wrapping LearnWebModules.providerIModel. Every get calls the module method again,
 * so each call returns a newly built LearnWebModule. If the module returns null, get throws with
 * the message shown instead of passing null on.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.lesson.contract.LearnWebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnWebModules_ProviderIModelFactory implements Factory<LearnWebContract.LearnWebIModel> {
    private final LearnWebModules module;

    public LearnWebModules_ProviderIModelFactory(LearnWebModules module) {
        this.module = module;
    }

    @Override
    public LearnWebContract.LearnWebIModel get() {
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator that binds this factory to a single module instance for every later get call.
     */
    public static Factory<LearnWebContract.LearnWebIModel> create(LearnWebModules module) {
        return new LearnWebModules_ProviderIModelFactory(module);
    }
}
