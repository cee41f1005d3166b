/*
 * Supplies UserHelpContentPresenter instances to the dependency graph. It holds a view provider, a
 * model provider and a members injector. Each get asks both providers for a value, builds a new
 * presenter from them, runs member injection on it and returns that same instance. No presenter is
 * cached between calls.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.parentend.ui.my.contract.UserHelpContentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserHelpContentPresenter_Factory implements Factory<UserHelpContentPresenter> {
  private final MembersInjector<UserHelpContentPresenter> userHelpContentPresenterMembersInjector;

  private final Provider<UserHelpContentContract.UserHelpContentIView> baseViewProvider;

  private final Provider<UserHelpContentContract.UserHelpContentIModel> baseModelProvider;

  /**
   * Stores the collaborators as passed; none of them is invoked until get runs.
   */
  public UserHelpContentPresenter_Factory(
      MembersInjector<UserHelpContentPresenter> userHelpContentPresenterMembersInjector,
      Provider<UserHelpContentContract.UserHelpContentIView> baseViewProvider,
      Provider<UserHelpContentContract.UserHelpContentIModel> baseModelProvider) {
    this.userHelpContentPresenterMembersInjector = userHelpContentPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public UserHelpContentPresenter get() {
    // The presenter is constructed first so its constructor arguments are set, then the members
    // injector completes the instance and returns it unchanged.
    return MembersInjectors.injectMembers(
        userHelpContentPresenterMembersInjector,
        new UserHelpContentPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static creator that forwards to the constructor, so each factory it returns holds its own
   * references to the given providers and injector.
   */
  public static Factory<UserHelpContentPresenter> create(
      MembersInjector<UserHelpContentPresenter> userHelpContentPresenterMembersInjector,
      Provider<UserHelpContentContract.UserHelpContentIView> baseViewProvider,
      Provider<UserHelpContentContract.UserHelpContentIModel> baseModelProvider) {
    return new UserHelpContentPresenter_Factory(userHelpContentPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
