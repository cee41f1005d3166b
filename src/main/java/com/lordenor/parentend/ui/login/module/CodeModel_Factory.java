/*
 * Dagger Factory for CodeModel. get() creates a new model on every call and runs the stored
 * members injector over it, then returns that instance. create() wraps an injector in a new
 * factory.
 */
package com.lordenor.parentend.ui.login.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CodeModel_Factory implements Factory<CodeModel> {
  private final MembersInjector<CodeModel> codeModelMembersInjector;

  public CodeModel_Factory(MembersInjector<CodeModel> codeModelMembersInjector) {
    this.codeModelMembersInjector = codeModelMembersInjector;
  }

  @Override
  public CodeModel get() {
    return MembersInjectors.injectMembers(codeModelMembersInjector, new CodeModel());
  }

  public static Factory<CodeModel> create(MembersInjector<CodeModel> codeModelMembersInjector) {
    return new CodeModel_Factory(codeModelMembersInjector);
  }
}
