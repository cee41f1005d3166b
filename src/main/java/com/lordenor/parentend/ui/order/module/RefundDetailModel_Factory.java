/*
 * Dagger factory for RefundDetailModel: get() constructs a new model and runs field injection on
 * it through the stored MembersInjector.
 */
package com.lordenor.parentend.ui.order.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RefundDetailModel_Factory implements Factory<RefundDetailModel> {
    /**
     * Kept for every get() call, where it injects the fields of each new model.
     */
    private final MembersInjector<RefundDetailModel> refundDetailModelMembersInjector;

    public RefundDetailModel_Factory(MembersInjector<RefundDetailModel> refundDetailModelMembersInjector) {
        this.refundDetailModelMembersInjector = refundDetailModelMembersInjector;
    }

    @Override
    public RefundDetailModel get() {
        return MembersInjectors.injectMembers(refundDetailModelMembersInjector, new RefundDetailModel());
    }

    public static Factory<RefundDetailModel> create(MembersInjector<RefundDetailModel> refundDetailModelMembersInjector) {
        return new RefundDetailModel_Factory(refundDetailModelMembersInjector);
    }

}
