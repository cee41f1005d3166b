/*
 * Creates CodeBackupPresenter objects for Dagger. It holds a provider for the view, a provider for
 * the model and a MembersInjector. Each get() takes a view and a model from the providers, passes
 * them to the presenter's constructor, and then runs member injection on the new presenter before
 * returning it.
 */
package com.lordenor.parentend.ui.login.presenter;

import com.lordenor.parentend.ui.login.contract.CodeBackupContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CodeBackupPresenter_Factory implements Factory<CodeBackupPresenter> {
  private final MembersInjector<CodeBackupPresenter> codeBackupPresenterMembersInjector;

  /**
   * Supplies the presenter's first constructor argument. It is asked once per get() call, so a new
   * presenter may receive a different view each time.
   */
  private final Provider<CodeBackupContract.CodeBackupIView> baseViewProvider;

  private final Provider<CodeBackupContract.CodeBackupIModel> baseModelProvider;

  public CodeBackupPresenter_Factory(
      MembersInjector<CodeBackupPresenter> codeBackupPresenterMembersInjector,
      Provider<CodeBackupContract.CodeBackupIView> baseViewProvider,
      Provider<CodeBackupContract.CodeBackupIModel> baseModelProvider) {
    this.codeBackupPresenterMembersInjector = codeBackupPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public CodeBackupPresenter get() {
    // The view provider is read before the model provider, matching the constructor's parameter
    // order, and a new presenter is returned on every call.
    return MembersInjectors.injectMembers(
        codeBackupPresenterMembersInjector,
        new CodeBackupPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<CodeBackupPresenter> create(
      MembersInjector<CodeBackupPresenter> codeBackupPresenterMembersInjector,
      Provider<CodeBackupContract.CodeBackupIView> baseViewProvider,
      Provider<CodeBackupContract.CodeBackupIModel> baseModelProvider) {
    return new CodeBackupPresenter_Factory(
        codeBackupPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
