/*
 * Creates ChangePhonePresenter objects for Dagger, building a new one on every get() and
 * completing it with member injection.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.parentend.ui.my.contract.ChangePhoneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  /**
   * Run on each presenter right after its constructor, so member-injected fields are only set once
   * construction is done.
   */
  private final MembersInjector<ChangePhonePresenter> changePhonePresenterMembersInjector;

  private final Provider<ChangePhoneContract.ChangePhoneIView> baseViewProvider;

  private final Provider<ChangePhoneContract.ChangePhoneIModel> baseModelProvider;

  public ChangePhonePresenter_Factory(
      MembersInjector<ChangePhonePresenter> changePhonePresenterMembersInjector,
      Provider<ChangePhoneContract.ChangePhoneIView> baseViewProvider,
      Provider<ChangePhoneContract.ChangePhoneIModel> baseModelProvider) {
    this.changePhonePresenterMembersInjector = changePhonePresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public ChangePhonePresenter get() {
    // Each call pulls a fresh value from both providers. Whether those are shared instances
    // depends on how the providers are bound, not on this factory.
    return MembersInjectors.injectMembers(
        changePhonePresenterMembersInjector,
        new ChangePhonePresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Convenience entry point equivalent to calling the constructor with the same three arguments.
   */
  public static Factory<ChangePhonePresenter> create(
      MembersInjector<ChangePhonePresenter> changePhonePresenterMembersInjector,
      Provider<ChangePhoneContract.ChangePhoneIView> baseViewProvider,
      Provider<ChangePhoneContract.ChangePhoneIModel> baseModelProvider) {
    return new ChangePhonePresenter_Factory(
        changePhonePresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
