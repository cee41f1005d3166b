/*
 * Gives a MessageListActivity its presenter. create wraps a Provider. injectMembers throws
 * NullPointerException for a null activity, and otherwise passes the activity and the provider to
 * BaseActivity_MembersInjector.injectPresenter.
 */
package com.lordenor.parentend.ui.my.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.my.presenter.MessageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageListActivity_MembersInjector implements MembersInjector<MessageListActivity> {
  // The same provider is used for every injectMembers call, so the provider decides whether each
  // injection gets a new presenter.
  private final Provider<MessageListPresenter> presenterProvider;

  public MessageListActivity_MembersInjector(Provider<MessageListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageListActivity> create(
      Provider<MessageListPresenter> presenterProvider) {
    return new MessageListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
