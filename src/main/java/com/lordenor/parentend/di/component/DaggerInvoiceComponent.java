/*
 * Wires the invoice screen's dependencies. The Builder collects an InvoiceModules instance, and
 * initialize turns it into view and model providers. Both feed a presenter factory, which is
 * wrapped in a members injector for InvoiceActivity. Callers build the component through the
 * Builder and then call Inject on each InvoiceActivity that needs its presenter.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.InvoiceModules;
import com.lordenor.parentend.di.modules.InvoiceModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.InvoiceModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.order.activity.InvoiceActivity;
import com.lordenor.parentend.ui.order.activity.InvoiceActivity_MembersInjector;
import com.lordenor.parentend.ui.order.contract.InvoiceContract;
import com.lordenor.parentend.ui.order.presenter.InvoicePresenter;
import com.lordenor.parentend.ui.order.presenter.InvoicePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInvoiceComponent implements InvoiceComponent {
  private Provider<InvoiceContract.InvoiceIView> providerIViewProvider;

  private Provider<InvoiceContract.InvoiceIModel> providerIModelProvider;

  /**
   * This provider has no caching wrapper, so every get() asks the factory again and yields a new
   * presenter.
   */
  private Provider<InvoicePresenter> invoicePresenterProvider;

  private MembersInjector<InvoiceActivity> invoiceActivityMembersInjector;

  private DaggerInvoiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The view and model providers must exist before the presenter factory below reads these
    // fields. Moving these lines after it would hand the factory null providers.
    this.providerIViewProvider = InvoiceModules_ProviderIViewFactory.create(builder.invoiceModules);

    this.providerIModelProvider =
        InvoiceModules_ProviderIModelFactory.create(builder.invoiceModules);

    // The no-op injector means the presenter gets nothing beyond its constructor inputs. Its view
    // and model come from the two providers above.
    this.invoicePresenterProvider =
        InvoicePresenter_Factory.create(
            MembersInjectors.<InvoicePresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.invoiceActivityMembersInjector =
        InvoiceActivity_MembersInjector.create(invoicePresenterProvider);
  }

  @Override
  public void Inject(InvoiceActivity activity) {
    // Sets the activity's injectable fields, taking the presenter from invoicePresenterProvider.
    // Call it before the activity uses the presenter.
    invoiceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private InvoiceModules invoiceModules;

    private Builder() {}

    public InvoiceComponent build() {
      // Every provider built in initialize reads this module, so build refuses to run without it
      // and throws IllegalStateException.
      if (invoiceModules == null) {
        throw new IllegalStateException(InvoiceModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceComponent(this);
    }

    public Builder invoiceModules(InvoiceModules invoiceModules) {
      // A null argument throws NullPointerException here. The only way to reach the build-time
      // check is never to call this setter.
      this.invoiceModules = Preconditions.checkNotNull(invoiceModules);
      return this;
    }
  }
}
