/*
 * Returns a new EvaluateModules from each get() and passes in the EvaluateIView that the wrapped
 * provider supplies at that call. create() just wraps the constructor.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.EvaluateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateModules_Factory implements Factory<EvaluateModules> {
    private final Provider<EvaluateContract.EvaluateIView> iViewProvider;

    public EvaluateModules_Factory(Provider<EvaluateContract.EvaluateIView> iViewProvider) {

        this.iViewProvider = iViewProvider;
    }

    @Override
    public EvaluateModules get() {
        // Nothing is cached between calls.
        return new EvaluateModules(iViewProvider.get());
    }

    public static Factory<EvaluateModules> create(Provider<EvaluateContract.EvaluateIView> iViewProvider) {
        return new EvaluateModules_Factory(iViewProvider);
    }
}
