/*
 * Injects a ConfirmOrderPresenter into ConfirmOrderActivity. The view and model for that presenter
 * are typed by ChooseCouponContract's view and model interfaces and supplied by
 * ConfirmOrderModules. The Builder must receive a module before build(). Construction links the
 * module's two providers into the presenter factory, then into the activity's members injector.
 * Inject then runs that injector on the activity it is given, which fills the activity's injected
 * presenter member. The four fields are set once during construction.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ConfirmOrderModules;
import com.lordenor.parentend.di.modules.ConfirmOrderModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.ConfirmOrderModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.home.activity.ConfirmOrderActivity;
import com.lordenor.parentend.ui.home.activity.ConfirmOrderActivity_MembersInjector;
import com.lordenor.parentend.ui.home.contract.ChooseCouponContract;
import com.lordenor.parentend.ui.home.presenter.ConfirmOrderPresenter;
import com.lordenor.parentend.ui.home.presenter.ConfirmOrderPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerConfirmOrderComponent implements ConfirmOrderComponent {
  private MembersInjector<ConfirmOrderActivity> confirmOrderActivityMembersInjector;

  /**
   * Typed by ChooseCouponContract's model interface, as is the view provider below, and both are
   * produced by ConfirmOrderModules.
   */
  private Provider<ChooseCouponContract.ChooseCouponIModel> providerIModelProvider;

  private Provider<ChooseCouponContract.ChooseCouponIView> providerIViewProvider;

  private Provider<ConfirmOrderPresenter> confirmOrderPresenterProvider;

  /**
   * Private, and called only after build() has checked that confirmOrderModules is set.
   */
  private DaggerConfirmOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required: ConfirmOrderPresenter_Factory keeps the view and model providers
   * it is given, and the members injector keeps the presenter provider. Any later-used field must
   * already be assigned when it is passed on.
   */
  private void initialize(final Builder builder) {
    this.providerIViewProvider =
        ConfirmOrderModules_ProviderIViewFactory.create(builder.confirmOrderModules);
    this.providerIModelProvider =
        ConfirmOrderModules_ProviderIModelFactory.create(builder.confirmOrderModules);
    // With a no-op members injector, the presenter receives only its constructor arguments.
    // Without any caching around the providers, each get() call leads to a new call on the
    // module's provider methods.
    this.confirmOrderPresenterProvider =
        ConfirmOrderPresenter_Factory.create(
            MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider);
    this.confirmOrderActivityMembersInjector =
        ConfirmOrderActivity_MembersInjector.create(confirmOrderPresenterProvider);
  }

  /**
   * Runs the members injector, which pulls a presenter from confirmOrderPresenterProvider and sets
   * it on the activity.
   */
  @Override
  public void Inject(ConfirmOrderActivity confirmOrderActivity) {
    confirmOrderActivityMembersInjector.injectMembers(confirmOrderActivity);
  }

  public static final class Builder {
    private ConfirmOrderModules confirmOrderModules;

    private Builder() {}

    /**
     * An unset module is reported as IllegalStateException carrying ConfirmOrderModules' canonical
     * class name.
     */
    public ConfirmOrderComponent build() {
      if (confirmOrderModules == null) {
        throw new IllegalStateException(
            ConfirmOrderModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmOrderComponent(this);
    }

    public Builder confirmOrderModules(ConfirmOrderModules confirmOrderModules) {
      // Null fails here through checkNotNull. The method returns the builder so calls can be
      // chained before build().
      this.confirmOrderModules = Preconditions.checkNotNull(confirmOrderModules);
      return this;
    }
  }
}
