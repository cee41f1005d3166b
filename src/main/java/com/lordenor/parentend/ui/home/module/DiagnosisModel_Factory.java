/*
 * Dagger Factory for DiagnosisModel: get() constructs a new instance on every call, applies the
 * members injector stored at construction and returns that instance.
 */
package com.lordenor.parentend.ui.home.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DiagnosisModel_Factory implements Factory<DiagnosisModel> {
  private final MembersInjector<DiagnosisModel> diagnosisModelMembersInjector;

  public DiagnosisModel_Factory(MembersInjector<DiagnosisModel> diagnosisModelMembersInjector) {
    this.diagnosisModelMembersInjector = diagnosisModelMembersInjector;
  }

  @Override
  public DiagnosisModel get() {
    return MembersInjectors.injectMembers(
        diagnosisModelMembersInjector, new DiagnosisModel());
  }

  /**
   * Static creator that wraps the injector in a fresh factory each time it is called.
   */
  public static Factory<DiagnosisModel> create(
      MembersInjector<DiagnosisModel> diagnosisModelMembersInjector) {
    return new DiagnosisModel_Factory(diagnosisModelMembersInjector);
  }
}
