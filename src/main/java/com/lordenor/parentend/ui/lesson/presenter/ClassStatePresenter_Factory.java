/*
 * Builds ClassStatePresenter for Dagger by asking the view provider and the model provider for
 * instances and passing them to the presenter constructor. It then runs the members injector over
 * the result. Each get call queries both providers again and constructs a new presenter; whether
 * the providers return shared objects depends on their own bindings.
 */
package com.lordenor.parentend.ui.lesson.presenter;

import com.lordenor.parentend.ui.lesson.contract.ClassStateContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassStatePresenter_Factory implements Factory<ClassStatePresenter> {
  private final MembersInjector<ClassStatePresenter> classStatePresenterMembersInjector;

  private final Provider<ClassStateContract.ClassStateIView> baseViewProvider;

  private final Provider<ClassStateContract.ClassStateIModel> baseModelProvider;

  public ClassStatePresenter_Factory(
      MembersInjector<ClassStatePresenter> classStatePresenterMembersInjector,
      Provider<ClassStateContract.ClassStateIView> baseViewProvider,
      Provider<ClassStateContract.ClassStateIModel> baseModelProvider) {
    this.classStatePresenterMembersInjector = classStatePresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public ClassStatePresenter get() {
    // Providers are resolved view first, then model, matching the constructor's parameter order.
    return MembersInjectors.injectMembers(
        classStatePresenterMembersInjector,
        new ClassStatePresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<ClassStatePresenter> create(
      MembersInjector<ClassStatePresenter> classStatePresenterMembersInjector,
      Provider<ClassStateContract.ClassStateIView> baseViewProvider,
      Provider<ClassStateContract.ClassStateIModel> baseModelProvider) {
    // create only forwards the three dependencies to the constructor.
    return new ClassStatePresenter_Factory(
        classStatePresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
