/*
 * Dagger factory for ApplyRefundModel. create stores a members injector, and each get call
 * constructs a new model and runs that injector on it before returning it, so no instance is
 * shared between calls.
 */
package com.lordenor.parentend.ui.order.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApplyRefundModel_Factory implements Factory<ApplyRefundModel> {

	private final MembersInjector<ApplyRefundModel> applyRefundModelMembersInjector;

	public ApplyRefundModel_Factory(MembersInjector<ApplyRefundModel> applyRefundModelMembersInjector) {
		this.applyRefundModelMembersInjector = applyRefundModelMembersInjector;
	}

	@Override
	public ApplyRefundModel get() {
		// injectMembers returns the same instance it was given once injection is done.
		return MembersInjectors.injectMembers(applyRefundModelMembersInjector, new ApplyRefundModel());
	}

	public static Factory<ApplyRefundModel> create(MembersInjector<ApplyRefundModel> applyRefundModelMembersInjector) {
		return new ApplyRefundModel_Factory(applyRefundModelMembersInjector);
	}

}
