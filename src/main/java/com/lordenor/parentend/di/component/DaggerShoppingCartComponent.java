/*
 * Wires ShoppingCartActivity to a ShoppingCartPresenter through providers built from one
 * ShoppingCartModules instance. A Builder holds the module, and build checks it, then the private
 * constructor runs initialize a single time. That method creates the view and model providers from
 * the module, feeds them to the presenter factory, and passes the resulting presenter provider to
 * the activity's members injector. Inject forwards the activity to that injector and is the only
 * runtime method.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ShoppingCartModules;
import com.lordenor.parentend.di.modules.ShoppingCartModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.ShoppingCartModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.home.activity.ShoppingCartActivity;
import com.lordenor.parentend.ui.home.activity.ShoppingCartActivity_MembersInjector;
import com.lordenor.parentend.ui.home.contract.ShoppingCartContract;
import com.lordenor.parentend.ui.home.presenter.ShoppingCartPresenter;
import com.lordenor.parentend.ui.home.presenter.ShoppingCartPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
  private Provider<ShoppingCartPresenter> shoppingCartPresenterProvider;

  private Provider<ShoppingCartContract.ShoppingCartIModel> providerIModelProvider;

  private Provider<ShoppingCartContract.ShoppingCartIView> providerIViewProvider;

  private MembersInjector<ShoppingCartActivity> shoppingCartActivityMembersInjector;

  private DaggerShoppingCartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned before the presenter provider because the factory takes these references at
    // creation time, and any provider assigned later would reach it as null.
    this.providerIViewProvider = ShoppingCartModules_ProviderIViewFactory.create(builder.shoppingCartModules);
    this.providerIModelProvider = ShoppingCartModules_ProviderIModelFactory.create(builder.shoppingCartModules);
    // The presenter's own members injector is a no-op, so its constructor arguments are everything
    // it receives. No caching provider wraps it here.
    this.shoppingCartPresenterProvider =
        ShoppingCartPresenter_Factory.create(
            MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider);
    this.shoppingCartActivityMembersInjector =
        ShoppingCartActivity_MembersInjector.create(shoppingCartPresenterProvider);
  }

  /**
   * Delegates completely. What gets set on the activity is decided by
   * ShoppingCartActivity_MembersInjector with the presenter provider built above.
   */
  @Override
  public void Inject(ShoppingCartActivity activity) {
    shoppingCartActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ShoppingCartModules shoppingCartModules;

    private Builder() {}

    public ShoppingCartComponent build() {
      // This throws IllegalStateException when the setter was never called, because a Builder
      // starts with a null module.
      if (shoppingCartModules == null) {
        throw new IllegalStateException(ShoppingCartModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCartComponent(this);
    }

    public Builder shoppingCartModules(ShoppingCartModules shoppingCartModules) {
      // checkNotNull turns a null argument into an immediate NullPointerException, and repeated
      // calls keep only the last module.
      this.shoppingCartModules = Preconditions.checkNotNull(shoppingCartModules);
      return this;
    }
  }
}
