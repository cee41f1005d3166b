/*
 * Dagger factory wrapping LearnWebModules.providerIView. Each get returns the view object the
 * module was constructed with. If that view is null, the check inside get throws, since the
 * provider method is not marked nullable.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.lesson.contract.LearnWebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnWebModules_ProviderIViewFactory implements Factory<LearnWebContract.LearnWebIView> {
    private final LearnWebModules module;

    public LearnWebModules_ProviderIViewFactory(LearnWebModules module) {
        this.module = module;
    }

    @Override
    public LearnWebContract.LearnWebIView get() {
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator that binds the factory to one module, so every later get reads that module's
     * stored view.
     */
    public static Factory<LearnWebContract.LearnWebIView> create(LearnWebModules module) {
        return new LearnWebModules_ProviderIViewFactory(module);
    }
}
