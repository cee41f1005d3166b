/*
 * Connects the can-shift activity, which sits in the shiftActivity package, to its presenter using
 * one CanShiftModules from the Builder. initialize() builds the view and model providers from the
 * module and passes them into the presenter factory. It then wraps that factory in the activity's
 * members injector. Callers must supply the module before build() and then call Inject(activity).
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.CanShiftModules;
import com.lordenor.parentend.di.modules.CanShiftModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.CanShiftModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.my.contract.CanShiftContract;
import com.lordenor.parentend.ui.my.presenter.CanShiftPresenter;
import com.lordenor.parentend.ui.my.presenter.CanShiftPresenter_Factory;
import com.lordenor.parentend.ui.my.shiftActivity.CanShiftActivity;
import com.lordenor.parentend.ui.my.shiftActivity.CanShiftActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCanShiftComponent implements CanShiftComponent {
  private Provider<CanShiftContract.CanShiftIView> providerIViewProvider;

  private Provider<CanShiftContract.CanShiftIModel> providerIModelProvider;

  private Provider<CanShiftPresenter> canShiftPresenterProvider;

  private MembersInjector<CanShiftActivity> canShiftActivityMembersInjector;

  private DaggerCanShiftComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This line and the next read the module the builder verified as non-null.
    this.providerIViewProvider =
        CanShiftModules_ProviderIViewFactory.create(builder.canShiftModules);

    this.providerIModelProvider =
        CanShiftModules_ProviderIModelFactory.create(builder.canShiftModules);

    // The order matters: this factory stores the provider references passed now, so both must be
    // set above. The presenter itself receives a no-op members injector.
    this.canShiftPresenterProvider =
        CanShiftPresenter_Factory.create(
            MembersInjectors.<CanShiftPresenter>noOp(), providerIViewProvider, providerIModelProvider);

    this.canShiftActivityMembersInjector =
        CanShiftActivity_MembersInjector.create(canShiftPresenterProvider);
  }

  /**
   * Delegates to the members injector, which supplies the activity's injected members through
   * canShiftPresenterProvider.
   */
  @Override
  public void Inject(CanShiftActivity activity) {
    canShiftActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CanShiftModules canShiftModules;

    private Builder() {}

    public CanShiftComponent build() {
      // Throws IllegalStateException, naming the module's full class, when canShiftModules(...)
      // was never called.
      if (canShiftModules == null) {
        throw new IllegalStateException(CanShiftModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerCanShiftComponent(this);
    }

    public Builder canShiftModules(CanShiftModules canShiftModules) {
      // Null is rejected at once, and a repeated call keeps only the last module.
      this.canShiftModules = Preconditions.checkNotNull(canShiftModules);
      return this;
    }
  }
}
