/*
 * Supplies MessageListPresenter instances to Dagger. Each get() constructs a new presenter, then
 * applies member injection to it before returning it.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.parentend.ui.my.contract.MessageListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final MembersInjector<MessageListPresenter> messageListPresenterMembersInjector;

  private final Provider<MessageListContract.MessageListIView> baseViewProvider;

  /**
   * Providers are kept rather than their values, so the view and model are looked up at each get()
   * call, not when the factory is built.
   */
  private final Provider<MessageListContract.MessageListIModel> baseModelProvider;

  public MessageListPresenter_Factory(
      MembersInjector<MessageListPresenter> messageListPresenterMembersInjector,
      Provider<MessageListContract.MessageListIView> baseViewProvider,
      Provider<MessageListContract.MessageListIModel> baseModelProvider) {
    this.messageListPresenterMembersInjector = messageListPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public MessageListPresenter get() {
    // Construction precedes member injection, so injected members cannot be used from inside the
    // constructor.
    return MembersInjectors.injectMembers(
        messageListPresenterMembersInjector,
        new MessageListPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static form of the constructor that returns the factory as Factory<MessageListPresenter>.
   */
  public static Factory<MessageListPresenter> create(
      MembersInjector<MessageListPresenter> messageListPresenterMembersInjector,
      Provider<MessageListContract.MessageListIView> baseViewProvider,
      Provider<MessageListContract.MessageListIModel> baseModelProvider) {
    return new MessageListPresenter_Factory(
        messageListPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
