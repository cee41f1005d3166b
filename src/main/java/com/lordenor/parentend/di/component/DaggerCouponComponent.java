/*
 * Fills CouponListFragment's presenter with a CouponP assembled from the CouponC view and model
 * that CouponModules supplies. Usage is builder(), couponModules(module), build(), then
 * Inject(fragment) for each fragment. The constructor turns the module into two providers, hands
 * them to the CouponP factory, and hands that factory to the fragment's members injector.
 * Injection targets a fragment here rather than an activity, but the chain otherwise has the same
 * shape as the other components.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.CouponModules;
import com.lordenor.parentend.di.modules.CouponModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.CouponModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.my.contract.CouponC;
import com.lordenor.parentend.ui.my.fragment.CouponListFragment;
import com.lordenor.parentend.ui.my.fragment.CouponListFragment_MembersInjector;
import com.lordenor.parentend.ui.my.presenter.CouponP;
import com.lordenor.parentend.ui.my.presenter.CouponP_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCouponComponent implements CouponComponent {
  private MembersInjector<CouponListFragment> couponListFragmentMembersInjector;

  private Provider<CouponC.CouponModel> providerIModelProvider;

  private Provider<CouponC.CouponView> providerIViewProvider;

  private Provider<CouponP> couponPProvider;

  /**
   * Only invoked from Builder.build(), so couponModules is non-null by the time initialize reads
   * it.
   */
  private DaggerCouponComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view and model providers are created before couponPProvider, since CouponP_Factory
   * captures them as passed. couponPProvider must likewise exist before the fragment injector
   * captures it.
   */
  private void initialize(final Builder builder) {
    this.providerIViewProvider = CouponModules_ProviderIViewFactory.create(builder.couponModules);
    this.providerIModelProvider = CouponModules_ProviderIModelFactory.create(builder.couponModules);
    // The no-op members injector makes the factory skip field injection on each CouponP it
    // creates.
    this.couponPProvider =
        CouponP_Factory.create(
            MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider);
    this.couponListFragmentMembersInjector =
        CouponListFragment_MembersInjector.create(couponPProvider);
  }

  /**
   * Each call injects the given fragment, requesting a CouponP through the provider chain.
   */
  @Override
  public void Inject(CouponListFragment couponListFragment) {
    couponListFragmentMembersInjector.injectMembers(couponListFragment);
  }

  public static final class Builder {
    private CouponModules couponModules;

    private Builder() {}

    /**
     * Throws IllegalStateException naming CouponModules if no module was supplied, so a component
     * never exists without one.
     */
    public CouponComponent build() {
      if (couponModules == null) {
        throw new IllegalStateException(CouponModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponComponent(this);
    }

    public Builder couponModules(CouponModules couponModules) {
      // A null argument throws immediately from checkNotNull rather than surfacing later in
      // build().
      this.couponModules = Preconditions.checkNotNull(couponModules);
      return this;
    }
  }
}
