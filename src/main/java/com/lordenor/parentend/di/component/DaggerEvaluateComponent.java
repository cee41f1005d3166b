/*
 * Attaches an EvaluatePresenter to EvaluateActivity, with the presenter's view and model coming
 * from EvaluateModules. Build order is builder(), evaluateModules(module), build(). The
 * constructor then creates view and model providers from the module, feeds them to the presenter
 * factory, and feeds that factory to the activity's members injector. Inject(activity) uses that
 * injector to fill the activity's injected presenter member.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.EvaluateModules;
import com.lordenor.parentend.di.modules.EvaluateModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.EvaluateModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.order.activity.EvaluateActivity;
import com.lordenor.parentend.ui.order.activity.EvaluateActivity_MembersInjector;
import com.lordenor.parentend.ui.order.contract.EvaluateContract;
import com.lordenor.parentend.ui.order.presenter.EvaluatePresenter;
import com.lordenor.parentend.ui.order.presenter.EvaluatePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerEvaluateComponent implements EvaluateComponent {
  private MembersInjector<EvaluateActivity> evaluateActivityMembersInjector;

  private Provider<EvaluateContract.EvaluateIModel> providerIModelProvider;

  private Provider<EvaluateContract.EvaluateIView> providerIViewProvider;

  private Provider<EvaluatePresenter> evaluatePresenterProvider;

  /**
   * Reachable only from Builder.build(), which has already verified that evaluateModules is set.
   */
  private DaggerEvaluateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the providers passed to it, so the fields must be assigned in this
   * order. Moving the presenter factory above the view or model provider would give it nulls.
   */
  private void initialize(final Builder builder) {
    this.providerIViewProvider =
        EvaluateModules_ProviderIViewFactory.create(builder.evaluateModules);
    this.providerIModelProvider =
        EvaluateModules_ProviderIModelFactory.create(builder.evaluateModules);
    // Passing a no-op members injector leaves each new EvaluatePresenter without field injection.
    this.evaluatePresenterProvider =
        EvaluatePresenter_Factory.create(
            MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider);
    this.evaluateActivityMembersInjector =
        EvaluateActivity_MembersInjector.create(evaluatePresenterProvider);
  }

  /**
   * Every call sets a freshly requested presenter on the activity through the members injector.
   */
  @Override
  public void Inject(EvaluateActivity evaluateActivity) {
    evaluateActivityMembersInjector.injectMembers(evaluateActivity);
  }

  public static final class Builder {
    private EvaluateModules evaluateModules;

    private Builder() {}

    /**
     * Without a module, build() throws IllegalStateException reporting EvaluateModules' canonical
     * class name.
     */
    public EvaluateComponent build() {
      if (evaluateModules == null) {
        throw new IllegalStateException(EvaluateModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluateComponent(this);
    }

    public Builder evaluateModules(EvaluateModules evaluateModules) {
      // Fails fast on null through checkNotNull, so build() never sees a null module.
      this.evaluateModules = Preconditions.checkNotNull(evaluateModules);
      return this;
    }
  }
}
