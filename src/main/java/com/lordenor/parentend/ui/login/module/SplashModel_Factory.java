/*
 * Creates SplashModel objects for Dagger. create() wraps a MembersInjector, and each get() builds
 * a fresh model and runs that injector on it before returning it.
 */
package com.lordenor.parentend.ui.login.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SplashModel_Factory implements Factory<SplashModel> {
  private final MembersInjector<SplashModel> splashModelMembersInjector;

  public SplashModel_Factory(MembersInjector<SplashModel> splashModelMembersInjector) {
    this.splashModelMembersInjector = splashModelMembersInjector;
  }

  @Override
  public SplashModel get() {
    // No instance is reused between get() calls.
    return MembersInjectors.injectMembers(splashModelMembersInjector, new SplashModel());
  }

  public static Factory<SplashModel> create(
      MembersInjector<SplashModel> splashModelMembersInjector) {
    return new SplashModel_Factory(splashModelMembersInjector);
  }
}
