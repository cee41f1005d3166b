/*
 * Supplies the lesson class-state view to Dagger. Each get() asks the module held since
 * construction for its view through providerIView and hands that view on.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.lesson.contract.ClassStateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassStateModules_ProviderIViewFactory implements Factory<ClassStateContract.ClassStateIView> {
    private final ClassStateModules module;

    public ClassStateModules_ProviderIViewFactory(ClassStateModules module) {
        this.module = module;
    }

    @Override
    public ClassStateContract.ClassStateIView get() {
        // A null view raises a NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ClassStateContract.ClassStateIView> create(ClassStateModules module) {
        return new ClassStateModules_ProviderIViewFactory(module);
    }
}
