/*
 * Serves two activities, SingleContractActivity and TwoSingleContractActivity, from one presenter
 * provider built on a single SingleContractModules instance. A Builder must receive the module
 * before build, which creates the component and runs initialize once. initialize builds the view
 * and model providers, then the presenter provider from them, then one members injector per
 * activity, both over that same presenter provider. The two Inject overloads are chosen by the
 * argument's static type, and each forwards to its own injector.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.SingleContractModules;
import com.lordenor.parentend.di.modules.SingleContractModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.SingleContractModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.home.activity.SingleContractActivity;
import com.lordenor.parentend.ui.home.activity.SingleContractActivity_MembersInjector;
import com.lordenor.parentend.ui.home.activity.TwoSingleContractActivity;
import com.lordenor.parentend.ui.home.activity.TwoSingleContractActivity_MembersInjector;
import com.lordenor.parentend.ui.home.contract.SingleContractContract;
import com.lordenor.parentend.ui.home.presenter.SingleContractPresenter;
import com.lordenor.parentend.ui.home.presenter.SingleContractPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSingleContractComponent implements SingleContractComponent {
  private Provider<SingleContractPresenter> singleContractPresenterProvider;

  private Provider<SingleContractContract.SingleContractIModel> providerIModelProvider;

  private Provider<SingleContractContract.SingleContractIView> providerIViewProvider;

  private MembersInjector<SingleContractActivity> singleContractActivityMembersInjector;

  private MembersInjector<TwoSingleContractActivity> twoSingleContractActivityMembersInjector;

  private DaggerSingleContractComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The view and model providers must be assigned first because
    // SingleContractPresenter_Factory.create reads these fields as they stand when it is called.
    this.providerIViewProvider =
        SingleContractModules_ProviderIViewFactory.create(builder.singleContractModules);
    this.providerIModelProvider =
        SingleContractModules_ProviderIModelFactory.create(builder.singleContractModules);
    // MembersInjectors.noOp() means nothing is field-injected into the presenter. No caching
    // wrapper is applied here, so each injector request goes to this factory.
    this.singleContractPresenterProvider =
        SingleContractPresenter_Factory.create(
            MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider);
    // Both activity injectors take the same presenter provider, so any change to how the presenter
    // is built affects both screens.
    this.singleContractActivityMembersInjector =
        SingleContractActivity_MembersInjector.create(singleContractPresenterProvider);

    this.twoSingleContractActivityMembersInjector =
        TwoSingleContractActivity_MembersInjector.create(singleContractPresenterProvider);
  }

  /**
   * Overload for SingleContractActivity. A call with a TwoSingleContractActivity reaches the other
   * overload only when that is the argument's static type.
   */
  @Override
  public void Inject(SingleContractActivity activity) {
    singleContractActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Overload for TwoSingleContractActivity, which uses its own injector built in initialize.
   */
  @Override
  public void Inject(TwoSingleContractActivity TwoSingleContractActivity) {
    twoSingleContractActivityMembersInjector.injectMembers(TwoSingleContractActivity);
  }

  public static final class Builder {
    private SingleContractModules singleContractModules;

    private Builder() {}

    public SingleContractComponent build() {
      // Without the module, every provider above would be built over null, so build fails early
      // with IllegalStateException.
      if (singleContractModules == null) {
        throw new IllegalStateException(
            SingleContractModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerSingleContractComponent(this);
    }

    public Builder singleContractModules(SingleContractModules singleContractModules) {
      // checkNotNull throws NullPointerException on null, and calling the setter again replaces
      // any earlier module.
      this.singleContractModules = Preconditions.checkNotNull(singleContractModules);
      return this;
    }
  }
}
