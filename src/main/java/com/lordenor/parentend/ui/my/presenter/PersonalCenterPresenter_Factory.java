/*
 * Supplies PersonalCenterPresenter for dependency injection. get() takes one view and one model
 * from the stored providers and passes them to a new presenter. It then runs the members injector
 * on that presenter before returning it. Nothing is cached, so each get() builds a fresh presenter
 * with freshly provided dependencies.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.parentend.ui.my.contract.PersonalCenterContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalCenterPresenter_Factory implements Factory<PersonalCenterPresenter> {
  /**
   * Run on each newly constructed presenter to complete any member injection.
   */
  private final MembersInjector<PersonalCenterPresenter> personalCenterPresenterMembersInjector;

  /**
   * Asked once per get() call; it supplies the constructor's first argument.
   */
  private final Provider<PersonalCenterContract.PersonalCenterIView> baseViewProvider;

  private final Provider<PersonalCenterContract.PersonalCenterIModel> baseModelProvider;

  public PersonalCenterPresenter_Factory(
      MembersInjector<PersonalCenterPresenter> personalCenterPresenterMembersInjector,
      Provider<PersonalCenterContract.PersonalCenterIView> baseViewProvider,
      Provider<PersonalCenterContract.PersonalCenterIModel> baseModelProvider) {
    this.personalCenterPresenterMembersInjector = personalCenterPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public PersonalCenterPresenter get() {
    // Construction happens before member injection, so injected members can rely on the presenter
    // already holding its view and model.
    return MembersInjectors.injectMembers(
        personalCenterPresenterMembersInjector,
        new PersonalCenterPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static factory method that takes the same arguments as the constructor.
   */
  public static Factory<PersonalCenterPresenter> create(
      MembersInjector<PersonalCenterPresenter> personalCenterPresenterMembersInjector,
      Provider<PersonalCenterContract.PersonalCenterIView> baseViewProvider,
      Provider<PersonalCenterContract.PersonalCenterIModel> baseModelProvider) {
    return new PersonalCenterPresenter_Factory(
        personalCenterPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
