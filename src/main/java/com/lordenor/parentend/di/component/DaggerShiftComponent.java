/*
 * Supplies a ShiftActivity with its ShiftPresenter using providers taken from one ShiftModules
 * instance. The Builder must receive the module before build, and build then creates the
 * component, whose constructor runs initialize. The view and model providers are created first,
 * the presenter provider is built on top of them, and the activity injector is built on the
 * presenter provider. Inject is the single entry point and delegates to that injector.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ShiftModules;
import com.lordenor.parentend.di.modules.ShiftModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.ShiftModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.my.contract.ShiftContract;
import com.lordenor.parentend.ui.my.presenter.ShiftPresenter;
import com.lordenor.parentend.ui.my.presenter.ShiftPresenter_Factory;
import com.lordenor.parentend.ui.my.shiftActivity.ShiftActivity;
import com.lordenor.parentend.ui.my.shiftActivity.ShiftActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShiftComponent implements ShiftComponent {
  private Provider<ShiftPresenter> shiftPresenterProvider;

  private Provider<ShiftContract.ShiftIModel> providerIModelProvider;

  private Provider<ShiftContract.ShiftIView> providerIViewProvider;

  private MembersInjector<ShiftActivity> shiftActivityMembersInjector;

  private DaggerShiftComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The view and model providers come first because ShiftPresenter_Factory.create reads these
    // fields immediately, and a later assignment would reach it as null.
    this.providerIViewProvider = ShiftModules_ProviderIViewFactory.create(builder.shiftModules);
    this.providerIModelProvider = ShiftModules_ProviderIModelFactory.create(builder.shiftModules);
    // A no-op members injector means nothing is set on the presenter after construction, and no
    // caching provider wraps this one.
    this.shiftPresenterProvider =
        ShiftPresenter_Factory.create(MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider);
    this.shiftActivityMembersInjector = ShiftActivity_MembersInjector.create(shiftPresenterProvider);
  }

  @Override
  public void Inject(ShiftActivity activity) {
    shiftActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ShiftModules shiftModules;

    private Builder() {}

    public ShiftComponent build() {
      // A missing module stops construction with IllegalStateException, naming the module class
      // through getCanonicalName.
      if (shiftModules == null) {
        throw new IllegalStateException(ShiftModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerShiftComponent(this);
    }

    public Builder shiftModules(ShiftModules shiftModules) {
      // checkNotNull rejects null with NullPointerException, and calling the setter again replaces
      // the stored module.
      this.shiftModules = Preconditions.checkNotNull(shiftModules);
      return this;
    }
  }
}
