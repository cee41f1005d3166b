/*
 * Supplies the lesson class-state model to Dagger by passing each get() call on to the module's
 * providerIModel method, so the module given at construction decides what is returned.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.lesson.contract.ClassStateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassStateModules_ProviderIModelFactory implements Factory<ClassStateContract.ClassStateIModel> {
    private final ClassStateModules module;

    public ClassStateModules_ProviderIModelFactory(ClassStateModules module) {
        this.module = module;
    }

    @Override
    public ClassStateContract.ClassStateIModel get() {
        // If the module returns null, this throws a NullPointerException carrying this message,
        // and nothing is injected.
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ClassStateContract.ClassStateIModel> create(ClassStateModules module) {
        return new ClassStateModules_ProviderIModelFactory(module);
    }
}
