/*
 * Builds the injection graph for ShiftReasonsActivity from a single ShfitReasonsModules instance.
 * Callers get a Builder from builder(), pass the module to shfitReasonsModules, and call build,
 * which refuses to continue without it. The constructor's initialize call sets up four providers
 * and injectors in a fixed order: view, then model, then presenter (which consumes both), then the
 * activity injector (which consumes the presenter provider). Inject(ShiftReasonsActivity) passes
 * the activity to that last injector.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ShfitReasonsModules;
import com.lordenor.parentend.di.modules.ShfitReasonsModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.ShfitReasonsModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.my.contract.ShiftReasonsContract;
import com.lordenor.parentend.ui.my.presenter.ShiftReasonsPresenter;
import com.lordenor.parentend.ui.my.presenter.ShiftReasonsPresenter_Factory;
import com.lordenor.parentend.ui.my.shiftActivity.ShiftReasonsActivity;
import com.lordenor.parentend.ui.my.shiftActivity.ShiftReasonsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShfitReasonsComponent implements ShfitReasonsComponent {
  private Provider<ShiftReasonsPresenter> shiftReasonsPresenterProvider;

  private Provider<ShiftReasonsContract.ShiftReasonsIModel> providerIModelProvider;

  private Provider<ShiftReasonsContract.ShiftReasonsIView> providerIViewProvider;

  private MembersInjector<ShiftReasonsActivity> shiftReasonsActivityMembersInjector;

  private DaggerShfitReasonsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This must run before the presenter factory is created, because the factory captures whatever
    // these fields hold at that moment.
    this.providerIViewProvider = ShfitReasonsModules_ProviderIViewFactory.create(builder.shfitReasonsModules);
    this.providerIModelProvider = ShfitReasonsModules_ProviderIModelFactory.create(builder.shfitReasonsModules);
    // The presenter gets a no-op members injector, so constructor arguments from the view and
    // model providers are its only injected state.
    this.shiftReasonsPresenterProvider =
        ShiftReasonsPresenter_Factory.create(
            MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider);
    this.shiftReasonsActivityMembersInjector =
        ShiftReasonsActivity_MembersInjector.create(shiftReasonsPresenterProvider);
  }

  /**
   * The call depends on initialize having finished, and the private constructor guarantees that
   * before any instance exists.
   */
  @Override
  public void Inject(ShiftReasonsActivity activity) {
    shiftReasonsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ShfitReasonsModules shfitReasonsModules;

    private Builder() {}

    public ShfitReasonsComponent build() {
      // The module is the only required input. Without it every provider would be created over a
      // null module, so the component fails early with IllegalStateException instead.
      if (shfitReasonsModules == null) {
        throw new IllegalStateException(ShfitReasonsModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerShfitReasonsComponent(this);
    }

    public Builder shfitReasonsModules(ShfitReasonsModules shfitReasonsModules) {
      // A null argument fails right here with NullPointerException from checkNotNull rather than
      // later in build.
      this.shfitReasonsModules = Preconditions.checkNotNull(shfitReasonsModules);
      return this;
    }
  }
}
