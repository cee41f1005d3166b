/*
 * Retains the personal-center view given to its constructor and supplies it, together with a
 * personal-center model built fresh per request, to the dependency graph.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.PersonalCenterContract;
import com.lordenor.parentend.ui.my.module.PersonalCenterModule;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class PersonalCenterModules {

    public PersonalCenterContract.PersonalCenterIView iView;

    @Inject
    public PersonalCenterModules(PersonalCenterContract.PersonalCenterIView iView) {
        this.iView = iView;
    }

    @Provides
    public PersonalCenterContract.PersonalCenterIView providerIView() {
        return iView;
    }

    /**
     * Returns a new PersonalCenterModule on every call; this module stores no model, so no
     * instance is ever shared through this method.
     */
    @Provides
    public PersonalCenterContract.PersonalCenterIModel providerIModel() {
        return new PersonalCenterModule();
    }

}
