/*
 * Dagger factory for DiagnosisPresenter. Each get() call takes a view and a model from the
 * providers, builds a new presenter, and applies the members injector to it before returning it.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.parentend.ui.home.contract.DiagnosisContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiagnosisPresenter_Factory implements Factory<DiagnosisPresenter> {
  /**
   * Runs over each new presenter after construction, covering any injection beyond the constructor
   * arguments.
   */
  private final MembersInjector<DiagnosisPresenter> diagnosisPresenterMembersInjector;

  private final Provider<DiagnosisContract.DiagnosisIView> baseViewProvider;

  private final Provider<DiagnosisContract.DiagnosisIModel> baseModelProvider;

  public DiagnosisPresenter_Factory(
      MembersInjector<DiagnosisPresenter> diagnosisPresenterMembersInjector,
      Provider<DiagnosisContract.DiagnosisIView> baseViewProvider,
      Provider<DiagnosisContract.DiagnosisIModel> baseModelProvider) {
    this.diagnosisPresenterMembersInjector = diagnosisPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public DiagnosisPresenter get() {
    // The providers are asked again on every call, and a new presenter is always constructed.
    // injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        diagnosisPresenterMembersInjector,
        new DiagnosisPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static creation method; it only stores the three arguments for use by get().
   */
  public static Factory<DiagnosisPresenter> create(
      MembersInjector<DiagnosisPresenter> diagnosisPresenterMembersInjector,
      Provider<DiagnosisContract.DiagnosisIView> baseViewProvider,
      Provider<DiagnosisContract.DiagnosisIModel> baseModelProvider) {
    return new DiagnosisPresenter_Factory(
        diagnosisPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
