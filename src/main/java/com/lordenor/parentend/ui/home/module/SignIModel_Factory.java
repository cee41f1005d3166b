/*
 * Builds SignIModel instances for Dagger. get() creates a new model with the no-argument
 * constructor and then runs the stored MembersInjector on it. Each call therefore returns a
 * separate instance with member injection already applied.
 */
package com.lordenor.parentend.ui.home.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignIModel_Factory implements Factory<SignIModel> {

    private final MembersInjector<SignIModel> signIModelMembersInjector;

    public SignIModel_Factory(MembersInjector<SignIModel> signIModelMembersInjector) {
        this.signIModelMembersInjector = signIModelMembersInjector;
    }

    @Override
    public SignIModel get() {
        return MembersInjectors.injectMembers(signIModelMembersInjector, new SignIModel());
    }

    /**
     * Static entry point that keeps the injector in a new factory for later get() calls.
     */
    public static Factory<SignIModel> create(MembersInjector<SignIModel> signIModelMembersInjector) {
        return new SignIModel_Factory(signIModelMembersInjector);
    }
}
