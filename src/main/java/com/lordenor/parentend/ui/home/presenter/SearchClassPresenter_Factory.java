/*
 * Supplies SearchClassPresenter objects to Dagger. get asks the two providers for a view and a
 * model, constructs the presenter with them, then applies the members injector and returns the
 * same object. create wraps the constructor with the same three arguments.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.parentend.ui.home.contract.SearchClassContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchClassPresenter_Factory implements Factory<SearchClassPresenter> {
  /**
   * Applied to each presenter after its constructor has run, never before.
   */
  private final MembersInjector<SearchClassPresenter> searchClassPresenterMembersInjector;

  private final Provider<SearchClassContract.SearchClassIView> baseViewProvider;

  private final Provider<SearchClassContract.SearchClassIModel> baseModelProvider;

  public SearchClassPresenter_Factory(
      MembersInjector<SearchClassPresenter> searchClassPresenterMembersInjector,
      Provider<SearchClassContract.SearchClassIView> baseViewProvider,
      Provider<SearchClassContract.SearchClassIModel> baseModelProvider) {
    this.searchClassPresenterMembersInjector = searchClassPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  /**
   * Every call yields a fresh presenter; the providers are asked again each time, so the view and
   * model can differ between calls.
   */
  @Override
  public SearchClassPresenter get() {
    return MembersInjectors.injectMembers(
        searchClassPresenterMembersInjector,
        new SearchClassPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<SearchClassPresenter> create(
      MembersInjector<SearchClassPresenter> searchClassPresenterMembersInjector,
      Provider<SearchClassContract.SearchClassIView> baseViewProvider,
      Provider<SearchClassContract.SearchClassIModel> baseModelProvider) {
    return new SearchClassPresenter_Factory(
        searchClassPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
