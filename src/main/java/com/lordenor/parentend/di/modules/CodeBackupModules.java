/*
 * Dagger module that pairs a login code-backup view with a model. The view is fixed at
 * construction, and providerIView returns that same stored instance. providerIModel builds a new
 * CodeBackupModel on every call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.CodeBackupContract;
import com.lordenor.parentend.ui.login.module.CodeBackupModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class CodeBackupModules {

    public CodeBackupContract.CodeBackupIView iView;

    @Inject
    public CodeBackupModules(CodeBackupContract.CodeBackupIView iView) {
        this.iView = iView;
    }

    @Provides
    public CodeBackupContract.CodeBackupIView providerIView() {
        return iView;
    }

    @Provides
    public CodeBackupContract.CodeBackupIModel providerIModel() {
        return new CodeBackupModel();
    }

}
