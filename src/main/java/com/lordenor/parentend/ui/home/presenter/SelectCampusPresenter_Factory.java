/*
 * Creates SelectCampusPresenter objects for Dagger. get pulls a view and a model from the
 * providers, builds the presenter, and then runs the members injector on it before returning it.
 * create is a static form of the constructor with the same three arguments.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.parentend.ui.home.contract.SelectCampusContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectCampusPresenter_Factory implements Factory<SelectCampusPresenter> {
  /**
   * Used in get after the presenter has been constructed, so injected members are set after the
   * view and model.
   */
  private final MembersInjector<SelectCampusPresenter> selectCampusPresenterMembersInjector;

  private final Provider<SelectCampusContract.SelectCampusIView> baseViewProvider;

  private final Provider<SelectCampusContract.SelectCampusIModel> baseModelProvider;

  public SelectCampusPresenter_Factory(
      MembersInjector<SelectCampusPresenter> selectCampusPresenterMembersInjector,
      Provider<SelectCampusContract.SelectCampusIView> baseViewProvider,
      Provider<SelectCampusContract.SelectCampusIModel> baseModelProvider) {
    this.selectCampusPresenterMembersInjector = selectCampusPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  /**
   * A new presenter is built each time; the providers are read once per call.
   */
  @Override
  public SelectCampusPresenter get() {
    return MembersInjectors.injectMembers(
        selectCampusPresenterMembersInjector,
        new SelectCampusPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<SelectCampusPresenter> create(
      MembersInjector<SelectCampusPresenter> selectCampusPresenterMembersInjector,
      Provider<SelectCampusContract.SelectCampusIView> baseViewProvider,
      Provider<SelectCampusContract.SelectCampusIModel> baseModelProvider) {
    return new SelectCampusPresenter_Factory(
        selectCampusPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
