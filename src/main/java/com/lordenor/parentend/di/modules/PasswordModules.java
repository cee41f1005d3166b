/*
 * Keeps the password view given to its constructor and supplies it, plus a fresh password model on
 * each request, to the dependency graph.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.PasswordContract;
import com.lordenor.parentend.ui.login.module.PasswordModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class PasswordModules {

    public PasswordContract.PasswordIView iView;

    @Inject
    public PasswordModules(PasswordContract.PasswordIView iView) {
        this.iView = iView;
    }

    @Provides
    public PasswordContract.PasswordIView providerIView() {
        return iView;
    }

    /**
     * Returns a brand-new PasswordModel per call; this method keeps no reference to earlier
     * instances.
     */
    @Provides
    public PasswordContract.PasswordIModel providerIModel() {
        return new PasswordModel();
    }

}
