/*
 * Stores the password-backup view supplied at construction and provides it, together with a newly
 * created password-backup model, whenever the dependency graph requests one of those types.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.PasswordBackupContract;
import com.lordenor.parentend.ui.login.module.PasswordBackupModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class PasswordBackupModules {

    public PasswordBackupContract.PasswordBackupIView iView;

    @Inject
    public PasswordBackupModules(PasswordBackupContract.PasswordBackupIView iView) {
        this.iView = iView;
    }

    @Provides
    public PasswordBackupContract.PasswordBackupIView providerIView() {
        return iView;
    }

    /**
     * Each invocation returns its own new PasswordBackupModel, so no model instance is shared
     * through this module.
     */
    @Provides
    public PasswordBackupContract.PasswordBackupIModel providerIModel() {
        return new PasswordBackupModel();
    }

}
