/*
 * Dagger module for the order desk contract. providerIView returns the DeskIView passed to the
 * constructor, and providerIModel builds a new DeskModule on each call as the DeskIModel.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.DeskContract;
import com.lordenor.parentend.ui.order.module.DeskModule;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class DeskModules {

    public DeskContract.DeskIView iView;

    @Inject
    public DeskModules(DeskContract.DeskIView iView) {
        this.iView = iView;
    }

    @Provides
    public DeskContract.DeskIView providerIView() {
        return iView;
    }

    @Provides
    public DeskContract.DeskIModel providerIModel() {
        return new DeskModule();
    }

}
