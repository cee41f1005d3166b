/*
 * Dagger factory for EvaluateModel; get constructs a new model on every call, hands it to the
 * stored members injector and returns the injected instance.
 */
package com.lordenor.parentend.ui.order.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EvaluateModel_Factory implements Factory<EvaluateModel> {

	private final MembersInjector<EvaluateModel> evaluateModelMembersInjector;

	public EvaluateModel_Factory(MembersInjector<EvaluateModel> evaluateModelMembersInjector) {
		this.evaluateModelMembersInjector = evaluateModelMembersInjector;
	}

	@Override
	public EvaluateModel get() {
		return MembersInjectors.injectMembers(evaluateModelMembersInjector, new EvaluateModel());
	}

	public static Factory<EvaluateModel> create(MembersInjector<EvaluateModel> evaluateModelMembersInjector) {
		return new EvaluateModel_Factory(evaluateModelMembersInjector);
	}

}
