/*
 * Dagger factory for OrderModule; each get call returns a new module after running the stored
 * members injector on it, and create is the static way to build the factory.
 */
package com.lordenor.parentend.ui.order.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderModule_Factory implements Factory<OrderModule> {

	private final MembersInjector<OrderModule> orderModuleMembersInjector;

	public OrderModule_Factory(MembersInjector<OrderModule> orderModuleMembersInjector) {
		this.orderModuleMembersInjector = orderModuleMembersInjector;
	}

	@Override
	public OrderModule get() {
		return MembersInjectors.injectMembers(orderModuleMembersInjector, new OrderModule());
	}

	public static Factory<OrderModule> create(MembersInjector<OrderModule> orderModuleMembersInjector) {
		return new OrderModule_Factory(orderModuleMembersInjector);
	}

}
