/*
 * Dagger factory for MyModule. get() builds a new MyModule, runs the stored members injector on it
 * and returns it, so every call produces a separate object.
 */
package com.lordenor.parentend.ui.my.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyModule_Factory implements Factory<MyModule> {
  private final MembersInjector<MyModule> myModuleMembersInjector;

  public MyModule_Factory(MembersInjector<MyModule> myModuleMembersInjector) {
    this.myModuleMembersInjector = myModuleMembersInjector;
  }

  @Override
  public MyModule get() {
    return MembersInjectors.injectMembers(myModuleMembersInjector, new MyModule());
  }

  public static Factory<MyModule> create(MembersInjector<MyModule> myModuleMembersInjector) {
    return new MyModule_Factory(myModuleMembersInjector);
  }
}
