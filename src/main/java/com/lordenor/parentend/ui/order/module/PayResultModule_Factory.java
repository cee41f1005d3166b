/*
 * Dagger factory for PayResultModule: each get() builds a fresh instance with the no-argument
 * constructor and passes it through the stored MembersInjector before returning it.
 */
package com.lordenor.parentend.ui.order.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PayResultModule_Factory implements Factory<PayResultModule> {
    private final MembersInjector<PayResultModule> payResultModuleMembersInjector;

    public PayResultModule_Factory(MembersInjector<PayResultModule> payResultModuleMembersInjector) {
        this.payResultModuleMembersInjector = payResultModuleMembersInjector;
    }

    @Override
    public PayResultModule get() {
        // injectMembers returns the same object it was given after field injection, so every call
        // yields a new, injected model.
        return MembersInjectors.injectMembers(payResultModuleMembersInjector, new PayResultModule());
    }

    public static Factory<PayResultModule> create(MembersInjector<PayResultModule> payResultModuleMembersInjector) {
        return new PayResultModule_Factory(payResultModuleMembersInjector);
    }

}
