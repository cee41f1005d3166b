/*
 * Provides DeskActivity with a DeskPresenter whose view and model are obtained from DeskModules.
 * The Builder takes the module, build() rejects a missing one, and the constructor builds a
 * provider chain: the module's view and model go into the presenter factory, and that factory goes
 * into the activity's members injector. Inject is the single operation callers use afterwards, and
 * it runs the injector on the given activity.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.DeskModules;
import com.lordenor.parentend.di.modules.DeskModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.DeskModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.order.activity.DeskActivity;
import com.lordenor.parentend.ui.order.activity.DeskActivity_MembersInjector;
import com.lordenor.parentend.ui.order.contract.DeskContract;
import com.lordenor.parentend.ui.order.presenter.DeskPresenter;
import com.lordenor.parentend.ui.order.presenter.DeskPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDeskComponent implements DeskComponent {
  private MembersInjector<DeskActivity> deskActivityMembersInjector;

  private Provider<DeskContract.DeskIModel> providerIModelProvider;

  private Provider<DeskContract.DeskIView> providerIViewProvider;

  private Provider<DeskPresenter> deskPresenterProvider;

  /**
   * Private, so construction always goes through the module check in Builder.build().
   */
  private DaggerDeskComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies are wired leaf-first: the view and model, then the presenter, then the injector.
   * Each factory stores the provider references it receives, so an earlier field left unset would
   * be captured as null.
   */
  private void initialize(final Builder builder) {
    this.providerIViewProvider = DeskModules_ProviderIViewFactory.create(builder.deskModules);
    this.providerIModelProvider = DeskModules_ProviderIModelFactory.create(builder.deskModules);
    // A no-op members injector is passed, so each DeskPresenter from this provider receives no
    // field injection.
    this.deskPresenterProvider =
        DeskPresenter_Factory.create(
            MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider);
    this.deskActivityMembersInjector = DeskActivity_MembersInjector.create(deskPresenterProvider);
  }

  /**
   * Assigns a presenter obtained from deskPresenterProvider to the activity; repeated calls assign
   * again.
   */
  @Override
  public void Inject(DeskActivity deskActivity) {
    deskActivityMembersInjector.injectMembers(deskActivity);
  }

  public static final class Builder {
    private DeskModules deskModules;

    private Builder() {}

    /**
     * build() without deskModules(...) throws IllegalStateException containing DeskModules'
     * canonical class name.
     */
    public DeskComponent build() {
      if (deskModules == null) {
        throw new IllegalStateException(DeskModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeskComponent(this);
    }

    public Builder deskModules(DeskModules deskModules) {
      // checkNotNull turns a null module into an immediate NullPointerException.
      this.deskModules = Preconditions.checkNotNull(deskModules);
      return this;
    }
  }
}
