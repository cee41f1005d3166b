/*
 * Dagger factory for MessageListModule. It stores a members injector and, on each get(),
 * constructs a new module and runs that injector on it before returning it, so every caller gets
 * its own instance.
 */
package com.lordenor.parentend.ui.my.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageListModule_Factory implements Factory<MessageListModule> {
  private final MembersInjector<MessageListModule> messageListModuleMembersInjector;

  public MessageListModule_Factory(
      MembersInjector<MessageListModule> messageListModuleMembersInjector) {
    this.messageListModuleMembersInjector = messageListModuleMembersInjector;
  }

  @Override
  public MessageListModule get() {
    return MembersInjectors.injectMembers(
        messageListModuleMembersInjector, new MessageListModule());
  }

  /**
   * Static creator that just wraps the injector.
   */
  public static Factory<MessageListModule> create(
      MembersInjector<MessageListModule> messageListModuleMembersInjector) {
    return new MessageListModule_Factory(messageListModuleMembersInjector);
  }
}
