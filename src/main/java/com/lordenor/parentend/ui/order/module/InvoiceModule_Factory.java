/*
 * Dagger factory for InvoiceModule; create wraps a members injector, and get returns a newly
 * constructed, injected module each time with no caching.
 */
package com.lordenor.parentend.ui.order.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InvoiceModule_Factory implements Factory<InvoiceModule> {

	private final MembersInjector<InvoiceModule> invoiceModuleMembersInjector;

	public InvoiceModule_Factory(MembersInjector<InvoiceModule> invoiceModuleMembersInjector) {
		this.invoiceModuleMembersInjector = invoiceModuleMembersInjector;
	}

	@Override
	public InvoiceModule get() {
		return MembersInjectors.injectMembers(invoiceModuleMembersInjector, new InvoiceModule());
	}

	public static Factory<InvoiceModule> create(MembersInjector<InvoiceModule> invoiceModuleMembersInjector) {
		return new InvoiceModule_Factory(invoiceModuleMembersInjector);
	}

}
