/*
 * Builds SingleContractModel instances for Dagger. get() makes a new model through the empty
 * constructor and then passes it through the stored MembersInjector before returning it. A fresh
 * instance comes back on each call.
 */
package com.lordenor.parentend.ui.home.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SingleContractModel_Factory implements Factory<SingleContractModel> {

    /**
     * Applied to every model produced by get(), after construction and before the model is handed
     * out.
     */
    private final MembersInjector<SingleContractModel> singleContractModelMembersInjector;

    public SingleContractModel_Factory(MembersInjector<SingleContractModel> singleContractModelMembersInjector) {
        this.singleContractModelMembersInjector = singleContractModelMembersInjector;
    }

    @Override
    public SingleContractModel get() {
        return MembersInjectors.injectMembers(singleContractModelMembersInjector, new SingleContractModel());
    }

    /**
     * Static construction entry point that wraps the given injector in a new factory.
     */
    public static Factory<SingleContractModel> create(MembersInjector<SingleContractModel> singleContractModelMembersInjector) {
        return new SingleContractModel_Factory(singleContractModelMembersInjector);
    }
}
