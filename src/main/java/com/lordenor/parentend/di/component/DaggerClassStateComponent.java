/*
 * Wires a ClassStatePresenter into ClassStateActivity through Dagger providers. A caller gets a
 * Builder, supplies a non-null ClassStateModules and calls build(). Construction then chains the
 * module's view and model providers into a presenter factory, and that factory into a members
 * injector for the activity. After build, Inject(activity) is the only entry point: it hands the
 * activity to that injector, which fills the activity's injected presenter member. Each provider
 * field is assigned once in initialize and only read afterwards.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ClassStateModules;
import com.lordenor.parentend.di.modules.ClassStateModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.ClassStateModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.lesson.activity.ClassStateActivity;
import com.lordenor.parentend.ui.lesson.activity.ClassStateActivity_MembersInjector;
import com.lordenor.parentend.ui.lesson.contract.ClassStateContract;
import com.lordenor.parentend.ui.lesson.presenter.ClassStatePresenter;
import com.lordenor.parentend.ui.lesson.presenter.ClassStatePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerClassStateComponent implements ClassStateComponent {
  private MembersInjector<ClassStateActivity> classStateActivityMembersInjector;

  private Provider<ClassStateContract.ClassStateIModel> providerIModelProvider;

  private Provider<ClassStateContract.ClassStateIView> providerIViewProvider;

  private Provider<ClassStatePresenter> classStatePresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the
   * module is present.
   */
  private DaggerClassStateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The presenter factory captures the view and model provider references when
   * it is created, so they must be assigned first or it would receive null. Likewise, the members
   * injector captures the presenter provider.
   */
  private void initialize(final Builder builder) {
    this.providerIViewProvider =
        ClassStateModules_ProviderIViewFactory.create(builder.classStateModules);
    this.providerIModelProvider =
        ClassStateModules_ProviderIModelFactory.create(builder.classStateModules);
    // A no-op members injector is passed, so the factory does no field injection on the presenter
    // it builds. No caching wrapper is applied, so each get() asks the view and model providers
    // again.
    this.classStatePresenterProvider =
        ClassStatePresenter_Factory.create(
            MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider);
    this.classStateActivityMembersInjector =
        ClassStateActivity_MembersInjector.create(classStatePresenterProvider);
  }

  /**
   * Each call requests a presenter from the provider chain and assigns it to the given activity,
   * so calling it twice on one activity assigns twice.
   */
  @Override
  public void Inject(ClassStateActivity classStateActivity) {
    classStateActivityMembersInjector.injectMembers(classStateActivity);
  }

  public static final class Builder {
    private ClassStateModules classStateModules;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the module class when the setter was never called.
     * Building twice gives two separate components that share the same module instance.
     */
    public ClassStateComponent build() {
      if (classStateModules == null) {
        throw new IllegalStateException(ClassStateModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassStateComponent(this);
    }

    public Builder classStateModules(ClassStateModules classStateModules) {
      // Rejects null at once with a NullPointerException, so build() only sees an unset or
      // non-null module.
      this.classStateModules = Preconditions.checkNotNull(classStateModules);
      return this;
    }
  }
}
