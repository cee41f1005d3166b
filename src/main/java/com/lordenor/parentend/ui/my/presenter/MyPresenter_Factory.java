/*
 * Builds MyPresenter instances for dependency injection. Each get() pulls a view and a model from
 * their providers and constructs a new presenter with them. It then runs the members injector on
 * that presenter before returning it. No instance is cached, so every get() yields a separate
 * presenter.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.parentend.ui.my.contract.MyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  /**
   * Applied after construction to fill any injected fields or methods on the new presenter.
   */
  private final MembersInjector<MyPresenter> myPresenterMembersInjector;
  private final Provider<MyContract.MyIView> baseViewProvider;
  private final Provider<MyContract.MyIModel> baseModelProvider;

  public MyPresenter_Factory(
      MembersInjector<MyPresenter> myPresenterMembersInjector,
      Provider<MyContract.MyIView> baseViewProvider,
      Provider<MyContract.MyIModel> baseModelProvider) {
    this.myPresenterMembersInjector = myPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public MyPresenter get() {
    // Constructor arguments are resolved first and members injected second, so the presenter
    // already holds its view and model when member injection runs.
    return MembersInjectors.injectMembers(
        myPresenterMembersInjector,
        new MyPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static entry point that takes the same three dependencies as the constructor.
   */
  public static Factory<MyPresenter> create(
      MembersInjector<MyPresenter> myPresenterMembersInjector,
      Provider<MyContract.MyIView> baseViewProvider,
      Provider<MyContract.MyIModel> baseModelProvider) {
    return new MyPresenter_Factory(
        myPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
