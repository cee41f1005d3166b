/*
 * Dagger module for the login code contract. It keeps the view given at construction and returns
 * it from providerIView, while providerIModel creates a new CodeModel on each call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.CodeContract;
import com.lordenor.parentend.ui.login.module.CodeModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class CodeModules {

    public CodeContract.CodeIView iView;

    @Inject
    public CodeModules(CodeContract.CodeIView iView) {
        this.iView = iView;
    }

    @Provides
    public CodeContract.CodeIView providerIView() {
        return iView;
    }

    @Provides
    public CodeContract.CodeIModel providerIModel() {
        return new CodeModel();
    }

}
