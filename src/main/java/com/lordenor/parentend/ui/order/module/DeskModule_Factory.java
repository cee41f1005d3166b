/*
 * Creates DeskModule instances for Dagger: each get builds a fresh module with its @Inject
 * constructor and passes it through the stored members injector before returning it.
 */
package com.lordenor.parentend.ui.order.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeskModule_Factory implements Factory<DeskModule> {

	private final MembersInjector<DeskModule> deskModuleMembersInjector;

	public DeskModule_Factory(MembersInjector<DeskModule> deskModuleMembersInjector) {
		this.deskModuleMembersInjector = deskModuleMembersInjector;
	}

	@Override
	public DeskModule get() {
		return MembersInjectors.injectMembers(deskModuleMembersInjector, new DeskModule());
	}

	public static Factory<DeskModule> create(MembersInjector<DeskModule> deskModuleMembersInjector) {
		return new DeskModule_Factory(deskModuleMembersInjector);
	}

}
