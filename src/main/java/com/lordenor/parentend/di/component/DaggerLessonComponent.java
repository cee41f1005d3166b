/*
 * Supplies LessonFragment with its presenter. The Builder takes a LessonModules, and initialize
 * builds view and model providers from it. It combines those into a presenter factory and wraps
 * that factory in a fragment members injector. Build the component once the module is set, then
 * pass each fragment instance to Inject.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.LessonModules;
import com.lordenor.parentend.di.modules.LessonModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.LessonModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.lesson.contract.LessonContract;
import com.lordenor.parentend.ui.lesson.fragment.LessonFragment;
import com.lordenor.parentend.ui.lesson.fragment.LessonFragment_MembersInjector;
import com.lordenor.parentend.ui.lesson.presenter.LessonPresenter;
import com.lordenor.parentend.ui.lesson.presenter.LessonPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLessonComponent implements LessonComponent {
  private Provider<LessonContract.LessonIView> providerIViewProvider;

  private Provider<LessonContract.LessonIModel> providerIModelProvider;

  /**
   * No scoping wrapper surrounds this provider, so a presenter is built anew on every request.
   */
  private Provider<LessonPresenter> lessonPresenterProvider;

  private MembersInjector<LessonFragment> lessonFragmentMembersInjector;

  private DaggerLessonComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This line and the next must run before the presenter factory is created, because the factory
    // receives these provider references rather than reading them later.
    this.providerIViewProvider = LessonModules_ProviderIViewFactory.create(builder.lessonModules);

    this.providerIModelProvider =
        LessonModules_ProviderIModelFactory.create(builder.lessonModules);

    // With the no-op injector, the presenter's construction relies solely on the view and model
    // providers passed here.
    this.lessonPresenterProvider =
        LessonPresenter_Factory.create(
            MembersInjectors.<LessonPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.lessonFragmentMembersInjector =
        LessonFragment_MembersInjector.create(lessonPresenterProvider);
  }

  @Override
  public void Inject(LessonFragment fragment) {
    // Fills the fragment's injectable fields with a presenter from lessonPresenterProvider. The
    // fragment must be passed in before its code touches that presenter.
    lessonFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LessonModules lessonModules;

    private Builder() {}

    public LessonComponent build() {
      // Without a module, none of the providers in initialize could be built, so build throws
      // IllegalStateException instead.
      if (lessonModules == null) {
        throw new IllegalStateException(LessonModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerLessonComponent(this);
    }

    public Builder lessonModules(LessonModules lessonModules) {
      // A null module is rejected at once with NullPointerException, so build's null check only
      // catches a skipped call.
      this.lessonModules = Preconditions.checkNotNull(lessonModules);
      return this;
    }
  }
}
