/*
 * Exposes PersonalCenterModules.providerIModel through the Factory interface, so the
 * personal-center model is obtained by calling get() on this wrapper.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.PersonalCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalCenterModules_ProviderIModelFactory implements Factory<PersonalCenterContract.PersonalCenterIModel> {
    private final PersonalCenterModules module;

    public PersonalCenterModules_ProviderIModelFactory(PersonalCenterModules module) {
        this.module = module;
    }

    /**
     * Since each call reaches the module's provider method again, every get() produces a distinct,
     * newly built model. A null from the module becomes a NullPointerException with the message
     * below.
     */
    @Override
    public PersonalCenterContract.PersonalCenterIModel get() {
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalCenterContract.PersonalCenterIModel> create(PersonalCenterModules module) {
        return new PersonalCenterModules_ProviderIModelFactory(module);
    }
}
