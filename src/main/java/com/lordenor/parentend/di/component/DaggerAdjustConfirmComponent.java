/*
 * Dagger implementation of AdjustConfirmComponent. The Builder requires an AdjustConfirmModules,
 * and build refuses to proceed without one. initialize creates view and model providers from that
 * module, passes them to AdjustConfirmPresenter_Factory to get a presenter provider, and gives
 * that provider to the members injector for AdjustConfirmActivity. Each Inject call just runs that
 * injector on the activity it is given.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.AdjustConfirmModules;
import com.lordenor.parentend.di.modules.AdjustConfirmModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.AdjustConfirmModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.my.activity.AdjustConfirmActivity;
import com.lordenor.parentend.ui.my.activity.AdjustConfirmActivity_MembersInjector;
import com.lordenor.parentend.ui.my.contract.AdjustConfirmContract;
import com.lordenor.parentend.ui.my.presenter.AdjustConfirmPresenter;
import com.lordenor.parentend.ui.my.presenter.AdjustConfirmPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAdjustConfirmComponent implements AdjustConfirmComponent {
  private Provider<AdjustConfirmContract.AdjustConfirmIView> providerIViewProvider;

  private Provider<AdjustConfirmContract.AdjustConfirmIModel> providerIModelProvider;

  private Provider<AdjustConfirmPresenter> adjustConfirmPresenterProvider;

  private MembersInjector<AdjustConfirmActivity> adjustConfirmActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already checked the module for null.
   */
  private DaggerAdjustConfirmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The view and model factories share the single module from the builder, so every screen
    // injected by this component receives the view that module holds.
    this.providerIViewProvider =
        AdjustConfirmModules_ProviderIViewFactory.create(builder.adjustConfirmModules);

    this.providerIModelProvider =
        AdjustConfirmModules_ProviderIModelFactory.create(builder.adjustConfirmModules);

    // noOp stands for an empty members injector, so the presenter gets only the view and model
    // passed through its factory.
    this.adjustConfirmPresenterProvider =
        AdjustConfirmPresenter_Factory.create(
            MembersInjectors.<AdjustConfirmPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    // Built after the presenter provider because it is the injector's sole dependency.
    this.adjustConfirmActivityMembersInjector =
        AdjustConfirmActivity_MembersInjector.create(adjustConfirmPresenterProvider);
  }

  @Override
  public void Inject(AdjustConfirmActivity activity) {
    // Delegates to the prepared injector; injecting the same activity twice repeats the
    // assignment.
    adjustConfirmActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AdjustConfirmModules adjustConfirmModules;

    private Builder() {}

    public AdjustConfirmComponent build() {
      // Without this check the factories would hold a null module and throw only when first asked
      // for a value.
      if (adjustConfirmModules == null) {
        throw new IllegalStateException(AdjustConfirmModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdjustConfirmComponent(this);
    }

    public Builder adjustConfirmModules(AdjustConfirmModules adjustConfirmModules) {
      // Nulls are rejected by checkNotNull at the point of the call, before build is reached.
      this.adjustConfirmModules = Preconditions.checkNotNull(adjustConfirmModules);
      return this;
    }
  }
}
