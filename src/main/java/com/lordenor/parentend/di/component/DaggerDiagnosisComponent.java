/*
 * Sets up DiagnosisActivity's presenter dependency. A DiagnosisModules instance supplies the view
 * and model, the DiagnosisPresenter factory combines them, and the activity's members injector
 * stores the resulting presenter on the activity. Callers create a Builder, set the module, and
 * call build(). After that they call Inject with each DiagnosisActivity, which is the component's
 * only operation. The provider fields are written in initialize and are read-only thereafter.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.DiagnosisModules;
import com.lordenor.parentend.di.modules.DiagnosisModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.DiagnosisModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.home.activity.DiagnosisActivity;
import com.lordenor.parentend.ui.home.activity.DiagnosisActivity_MembersInjector;
import com.lordenor.parentend.ui.home.contract.DiagnosisContract;
import com.lordenor.parentend.ui.home.presenter.DiagnosisPresenter;
import com.lordenor.parentend.ui.home.presenter.DiagnosisPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDiagnosisComponent implements DiagnosisComponent {
  private MembersInjector<DiagnosisActivity> diagnosisActivityMembersInjector;

  private Provider<DiagnosisContract.DiagnosisIModel> providerIModelProvider;

  private Provider<DiagnosisContract.DiagnosisIView> providerIViewProvider;

  private Provider<DiagnosisPresenter> diagnosisPresenterProvider;

  /**
   * Private, so the module null check in Builder.build() always runs first.
   */
  private DaggerDiagnosisComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view and model providers come first because DiagnosisPresenter_Factory stores them as
   * given. The presenter provider then comes before the activity injector, which stores it in
   * turn.
   */
  private void initialize(final Builder builder) {
    this.providerIViewProvider =
        DiagnosisModules_ProviderIViewFactory.create(builder.diagnosisModules);
    this.providerIModelProvider =
        DiagnosisModules_ProviderIModelFactory.create(builder.diagnosisModules);
    // The no-op members injector means the presenter is only constructed, not field-injected. No
    // caching is layered on these providers.
    this.diagnosisPresenterProvider =
        DiagnosisPresenter_Factory.create(
            MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider);
    this.diagnosisActivityMembersInjector =
        DiagnosisActivity_MembersInjector.create(diagnosisPresenterProvider);
  }

  /**
   * Delegates to the members injector, which fetches a presenter through the chain and sets it on
   * the activity.
   */
  @Override
  public void Inject(DiagnosisActivity diagnosisActivity) {
    diagnosisActivityMembersInjector.injectMembers(diagnosisActivity);
  }

  public static final class Builder {
    private DiagnosisModules diagnosisModules;

    private Builder() {}

    /**
     * Throws IllegalStateException when diagnosisModules was never supplied. The message is
     * DiagnosisModules' canonical name plus " must be set".
     */
    public DiagnosisComponent build() {
      if (diagnosisModules == null) {
        throw new IllegalStateException(DiagnosisModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiagnosisComponent(this);
    }

    public Builder diagnosisModules(DiagnosisModules diagnosisModules) {
      // Null input throws from checkNotNull; otherwise the builder is returned for chaining.
      this.diagnosisModules = Preconditions.checkNotNull(diagnosisModules);
      return this;
    }
  }
}
