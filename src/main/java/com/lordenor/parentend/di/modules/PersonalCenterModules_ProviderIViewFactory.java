/*
 * Exposes PersonalCenterModules.providerIView through the Factory interface, so the
 * personal-center view kept in the module is obtained by calling get().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.PersonalCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalCenterModules_ProviderIViewFactory implements Factory<PersonalCenterContract.PersonalCenterIView> {
    private final PersonalCenterModules module;

    public PersonalCenterModules_ProviderIViewFactory(PersonalCenterModules module) {
        this.module = module;
    }

    /**
     * The view is stored once in the module, so every call returns that same object. A null stored
     * view makes this throw a NullPointerException with the message shown.
     */
    @Override
    public PersonalCenterContract.PersonalCenterIView get() {
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalCenterContract.PersonalCenterIView> create(PersonalCenterModules module) {
        return new PersonalCenterModules_ProviderIViewFactory(module);
    }
}
