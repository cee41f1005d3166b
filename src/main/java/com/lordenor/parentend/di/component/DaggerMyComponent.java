/*
 * Hands MyFragment its presenter. A MyModules instance set on the Builder produces the view and
 * model providers. The presenter factory combines those providers, and the fragment's members
 * injector wraps that factory. After building, callers pass each fragment to Inject.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.MyModules;
import com.lordenor.parentend.di.modules.MyModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.MyModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.my.contract.MyContract;
import com.lordenor.parentend.ui.my.fragment.MyFragment;
import com.lordenor.parentend.ui.my.fragment.MyFragment_MembersInjector;
import com.lordenor.parentend.ui.my.presenter.MyPresenter;
import com.lordenor.parentend.ui.my.presenter.MyPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyComponent implements MyComponent {
  private Provider<MyContract.MyIView> providerIViewProvider;

  private Provider<MyContract.MyIModel> providerIModelProvider;

  /**
   * No caching is layered on this provider, so each request builds another presenter.
   */
  private Provider<MyPresenter> myPresenterProvider;

  private MembersInjector<MyFragment> myFragmentMembersInjector;

  private DaggerMyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These two providers must precede the presenter factory, because it receives their current
    // field values when created.
    this.providerIViewProvider = MyModules_ProviderIViewFactory.create(builder.myModules);

    this.providerIModelProvider = MyModules_ProviderIModelFactory.create(builder.myModules);

    // The noOp injector leaves the presenter without extra field injection. It relies on the view
    // and model providers alone.
    this.myPresenterProvider =
        MyPresenter_Factory.create(
            MembersInjectors.<MyPresenter>noOp(), providerIViewProvider, providerIModelProvider);

    this.myFragmentMembersInjector = MyFragment_MembersInjector.create(myPresenterProvider);
  }

  @Override
  public void Inject(MyFragment fragment) {
    // Populates the fragment's injectable fields with a presenter obtained from
    // myPresenterProvider.
    myFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MyModules myModules;

    private Builder() {}

    public MyComponent build() {
      // initialize builds every provider from this module, so a Builder that never received one
      // throws IllegalStateException here.
      if (myModules == null) {
        throw new IllegalStateException(MyModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyComponent(this);
    }

    public Builder myModules(MyModules myModules) {
      // A null argument raises NullPointerException immediately, so build's check only fires when
      // this setter is skipped.
      this.myModules = Preconditions.checkNotNull(myModules);
      return this;
    }
  }
}
