/*
 * Dagger injector for CodeActivity. It keeps a Provider of CodePresenter and, in injectMembers,
 * passes it to BaseActivity_MembersInjector.injectPresenter, rejecting a null activity with
 * NullPointerException.
 */
package com.lordenor.parentend.ui.login.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.login.presenter.CodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeActivity_MembersInjector implements MembersInjector<CodeActivity> {
    private final Provider<CodePresenter> presenterProvider;

    public CodeActivity_MembersInjector(Provider<CodePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CodeActivity> create(Provider<CodePresenter> presenterProvider) {
        return new CodeActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CodeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
