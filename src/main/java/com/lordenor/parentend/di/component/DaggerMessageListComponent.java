/*
 * Provides MessageListActivity with its presenter. The Builder holds a MessageListModules
 * instance, which initialize uses to create view and model providers. Those go into the presenter
 * factory, and its provider is captured by the activity's members injector. Inject is the only
 * public way to apply the result, and it must be called on an activity after the component is
 * built.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.MessageListModules;
import com.lordenor.parentend.di.modules.MessageListModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.MessageListModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.my.activity.MessageListActivity;
import com.lordenor.parentend.ui.my.activity.MessageListActivity_MembersInjector;
import com.lordenor.parentend.ui.my.contract.MessageListContract;
import com.lordenor.parentend.ui.my.presenter.MessageListPresenter;
import com.lordenor.parentend.ui.my.presenter.MessageListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageListComponent implements MessageListComponent {
  private Provider<MessageListContract.MessageListIView> providerIViewProvider;

  private Provider<MessageListContract.MessageListIModel> providerIModelProvider;

  /**
   * It is not cached in any scope wrapper, so each call to get builds a separate presenter.
   */
  private Provider<MessageListPresenter> messageListPresenterProvider;

  private MembersInjector<MessageListActivity> messageListActivityMembersInjector;

  private DaggerMessageListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The view and model providers are set up first. The presenter factory below captures these
    // fields immediately, and would otherwise capture null.
    this.providerIViewProvider =
        MessageListModules_ProviderIViewFactory.create(builder.messageListModules);

    this.providerIModelProvider =
        MessageListModules_ProviderIModelFactory.create(builder.messageListModules);

    // The noOp injector passed here performs no field injection on the presenter. Everything it
    // gets arrives through the two providers.
    this.messageListPresenterProvider =
        MessageListPresenter_Factory.create(
            MembersInjectors.<MessageListPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.messageListActivityMembersInjector =
        MessageListActivity_MembersInjector.create(messageListPresenterProvider);
  }

  @Override
  public void Inject(MessageListActivity activity) {
    // Injects the activity's fields, with the presenter drawn from messageListPresenterProvider.
    // Calling it twice on one activity replaces the presenter with a newly built one.
    messageListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MessageListModules messageListModules;

    private Builder() {}

    public MessageListComponent build() {
      // build demands the module because both module-backed providers depend on it. A missing
      // module raises IllegalStateException with the module's canonical class name.
      if (messageListModules == null) {
        throw new IllegalStateException(
            MessageListModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageListComponent(this);
    }

    public Builder messageListModules(MessageListModules messageListModules) {
      // Dagger's checkNotNull throws NullPointerException for null, so a non-null module is the
      // only value that gets stored.
      this.messageListModules = Preconditions.checkNotNull(messageListModules);
      return this;
    }
  }
}
