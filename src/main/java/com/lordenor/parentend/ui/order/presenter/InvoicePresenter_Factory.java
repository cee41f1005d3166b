/*
 * Supplies InvoicePresenter instances to Dagger. Each get() call builds a new presenter from the
 * current values of the view and model providers, then runs the members injector on it before
 * returning it. The factory holds only these three collaborators, each set once in the
 * constructor.
 */
package com.lordenor.parentend.ui.order.presenter;

import com.lordenor.parentend.ui.order.contract.InvoiceContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvoicePresenter_Factory implements Factory<InvoicePresenter> {
  private final MembersInjector<InvoicePresenter> invoicePresenterMembersInjector;

  private final Provider<InvoiceContract.InvoiceIView> baseViewProvider;

  private final Provider<InvoiceContract.InvoiceIModel> baseModelProvider;

  public InvoicePresenter_Factory(
      MembersInjector<InvoicePresenter> invoicePresenterMembersInjector,
      Provider<InvoiceContract.InvoiceIView> baseViewProvider,
      Provider<InvoiceContract.InvoiceIModel> baseModelProvider) {
    this.invoicePresenterMembersInjector = invoicePresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public InvoicePresenter get() {
    // The constructor runs first, so members injection works on a fully built presenter.
    // injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        invoicePresenterMembersInjector,
        new InvoicePresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static alternative to the constructor that returns the factory typed as its Factory interface.
   */
  public static Factory<InvoicePresenter> create(
      MembersInjector<InvoicePresenter> invoicePresenterMembersInjector,
      Provider<InvoiceContract.InvoiceIView> baseViewProvider,
      Provider<InvoiceContract.InvoiceIModel> baseModelProvider) {
    return new InvoicePresenter_Factory(
        invoicePresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
