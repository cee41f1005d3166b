/*
 * Provides OrderDetailModule to Dagger: the constructor and create keep a members injector, and
 * get makes a new module per call and injects it before returning it.
 */
package com.lordenor.parentend.ui.order.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderDetailModule_Factory implements Factory<OrderDetailModule> {

	private final MembersInjector<OrderDetailModule> orderDetailModuleMembersInjector;

	public OrderDetailModule_Factory(MembersInjector<OrderDetailModule> orderDetailModuleMembersInjector) {
		this.orderDetailModuleMembersInjector = orderDetailModuleMembersInjector;
	}

	@Override
	public OrderDetailModule get() {
		return MembersInjectors.injectMembers(orderDetailModuleMembersInjector, new OrderDetailModule());
	}

	public static Factory<OrderDetailModule> create(MembersInjector<OrderDetailModule> orderDetailModuleMembersInjector) {
		return new OrderDetailModule_Factory(orderDetailModuleMembersInjector);
	}

}
