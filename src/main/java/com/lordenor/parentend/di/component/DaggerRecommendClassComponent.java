/*
 * Sets up injection for the recommend-class activity with Dagger. A RecommendClassModules instance
 * is the only input. Its view and model factories become providers, those providers are passed to
 * the presenter factory, and that presenter provider is passed to the activity's members injector.
 * The providers are created once, in the constructor, so the order is builder setup, build, then
 * one or more Inject calls.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.RecommendClassModules;
import com.lordenor.parentend.di.modules.RecommendClassModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.RecommendClassModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.home.activity.RecommendClassActivity;
import com.lordenor.parentend.ui.home.activity.RecommendClassActivity_MembersInjector;
import com.lordenor.parentend.ui.home.contract.RecommendClassContract;
import com.lordenor.parentend.ui.home.presenter.RecommendClassPresenter;
import com.lordenor.parentend.ui.home.presenter.RecommendClassPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRecommendClassComponent implements RecommendClassComponent {
  private MembersInjector<RecommendClassActivity> recommendClassActivityMembersInjector;
  private Provider<RecommendClassPresenter> recommendClassPresenterProvider;
  private Provider<RecommendClassContract.RecommendClassIView> providerIViewProvider;
  private Provider<RecommendClassContract.RecommendClassIModel> providerIModelProvider;

  private DaggerRecommendClassComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder is read only here; the component stores no reference to it afterwards.
   */
  private void initialize(Builder builder) {

    this.providerIViewProvider = RecommendClassModules_ProviderIViewFactory.create(builder.recommendClassModules);
    this.providerIModelProvider = RecommendClassModules_ProviderIModelFactory.create(builder.recommendClassModules);
    // The presenter factory must be built after the two providers above because it takes their
    // values at this point. The presenter itself uses a no-op members injector.
    this.recommendClassActivityMembersInjector = RecommendClassActivity_MembersInjector.create(recommendClassPresenterProvider =
            RecommendClassPresenter_Factory.create(MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider));
  }

  @Override
  public void Inject(RecommendClassActivity activity) {
    // Delegates entirely to the members injector; the component keeps no per-activity state.
    recommendClassActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RecommendClassModules recommendClassModules;

    private Builder() {
    }

    public RecommendClassComponent build() {
      if (recommendClassModules == null) {
        throw new IllegalStateException(
            RecommendClassModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecommendClassComponent(this);
    }

    public Builder recommendClassModules(RecommendClassModules recommendClassModules) {
      this.recommendClassModules = Preconditions.checkNotNull(recommendClassModules);
      return this;
    }
  }
}
