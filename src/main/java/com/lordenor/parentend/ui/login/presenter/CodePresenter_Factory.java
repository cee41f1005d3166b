/*
 * Creates CodePresenter objects for Dagger. Each get() takes a view and a model from the stored
 * providers, constructs the presenter with them, and runs the MembersInjector on it before
 * returning it.
 */
package com.lordenor.parentend.ui.login.presenter;

import com.lordenor.parentend.ui.login.contract.CodeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CodePresenter_Factory implements Factory<CodePresenter> {
  private final MembersInjector<CodePresenter> codePresenterMembersInjector;

  /**
   * Asked once per get() for the view handed to the new presenter.
   */
  private final Provider<CodeContract.CodeIView> baseViewProvider;

  private final Provider<CodeContract.CodeIModel> baseModelProvider;

  public CodePresenter_Factory(
      MembersInjector<CodePresenter> codePresenterMembersInjector,
      Provider<CodeContract.CodeIView> baseViewProvider,
      Provider<CodeContract.CodeIModel> baseModelProvider) {
    this.codePresenterMembersInjector = codePresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public CodePresenter get() {
    // Each call builds a new presenter, reading the view provider first and then the model
    // provider.
    return MembersInjectors.injectMembers(
        codePresenterMembersInjector,
        new CodePresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<CodePresenter> create(
      MembersInjector<CodePresenter> codePresenterMembersInjector,
      Provider<CodeContract.CodeIView> baseViewProvider,
      Provider<CodeContract.CodeIModel> baseModelProvider) {
    return new CodePresenter_Factory(
        codePresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
