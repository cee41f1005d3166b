/*
 * Connects the learn-web screen's view, model and presenter. The Builder must be given a
 * LearnWebModules instance before build. initialize then derives view and model providers from
 * that module, passes both into the presenter factory, and hands the factory to an injector for
 * LearnWebActivity. Inject is the single entry point that fills an activity's fields.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.LearnWebModules;
import com.lordenor.parentend.di.modules.LearnWebModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.LearnWebModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.lesson.activity.LearnWebActivity;
import com.lordenor.parentend.ui.lesson.activity.LearnWebActivity_MembersInjector;
import com.lordenor.parentend.ui.lesson.contract.LearnWebContract;
import com.lordenor.parentend.ui.lesson.presenter.LearnWebPresenter;
import com.lordenor.parentend.ui.lesson.presenter.LearnWebPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLearnWebComponent implements LearnWebComponent {
  private Provider<LearnWebContract.LearnWebIView> providerIViewProvider;

  private Provider<LearnWebContract.LearnWebIModel> providerIModelProvider;

  /**
   * It is not wrapped in any caching layer, so each injection asks the factory for a new presenter
   * instance.
   */
  private Provider<LearnWebPresenter> learnWebPresenterProvider;

  private MembersInjector<LearnWebActivity> learnWebActivityMembersInjector;

  private DaggerLearnWebComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: both module-backed providers are created first because the presenter factory
    // below captures these field values when it is built.
    this.providerIViewProvider =
        LearnWebModules_ProviderIViewFactory.create(builder.learnWebModules);

    this.providerIModelProvider =
        LearnWebModules_ProviderIModelFactory.create(builder.learnWebModules);

    // The noOp members injector leaves the presenter without post-construction field injection.
    // Only the view and model providers reach it.
    this.learnWebPresenterProvider =
        LearnWebPresenter_Factory.create(
            MembersInjectors.<LearnWebPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.learnWebActivityMembersInjector =
        LearnWebActivity_MembersInjector.create(learnWebPresenterProvider);
  }

  @Override
  public void Inject(LearnWebActivity activity) {
    // Copies a presenter obtained from learnWebPresenterProvider into the activity's injectable
    // fields. Repeated calls on one activity draw a fresh presenter each time.
    learnWebActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LearnWebModules learnWebModules;

    private Builder() {}

    public LearnWebComponent build() {
      // A builder whose module setter was never called fails here with IllegalStateException
      // naming the module class, instead of producing providers with no module.
      if (learnWebModules == null) {
        throw new IllegalStateException(
            LearnWebModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerLearnWebComponent(this);
    }

    public Builder learnWebModules(LearnWebModules learnWebModules) {
      // Dagger's checkNotNull throws NullPointerException on null, so a stored value here is never
      // null.
      this.learnWebModules = Preconditions.checkNotNull(learnWebModules);
      return this;
    }
  }
}
