/*
 * Dagger module for the invoice screen. It keeps the view given to its constructor and returns
 * that object from providerIView each time, while providerIModel builds a new InvoiceModule on
 * every call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.InvoiceContract;
import com.lordenor.parentend.ui.order.module.InvoiceModule;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class InvoiceModules {

    public InvoiceContract.InvoiceIView iView;

    @Inject
    public InvoiceModules(InvoiceContract.InvoiceIView iView) {
        this.iView = iView;
    }

    @Provides
    public InvoiceContract.InvoiceIView providerIView() {
        return iView;
    }

    @Provides
    public InvoiceContract.InvoiceIModel providerIModel() {
        // Not cached, so each request for the model yields a separate InvoiceModule instance.
        return new InvoiceModule();
    }

}
