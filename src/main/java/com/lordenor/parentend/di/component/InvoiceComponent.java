/*
 * Dagger component over InvoiceModules whose single Inject method fills an InvoiceActivity's
 * dependencies.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.InvoiceModules;
import com.lordenor.parentend.ui.order.activity.InvoiceActivity;

import dagger.Component;

@Component(modules = InvoiceModules.class)
public interface InvoiceComponent {
    void Inject(InvoiceActivity invoiceActivity);
}
