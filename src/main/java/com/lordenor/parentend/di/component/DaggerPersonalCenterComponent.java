/*
 * Supplies the personal-center activity with its presenter through Dagger. One
 * PersonalCenterModules object, given to the Builder, is the source of both the view and the
 * model. initialize turns them into providers, combines them in the presenter factory, and hands
 * that factory to the activity's members injector. Inject can be called for more than one activity
 * instance, and each call goes through the same providers.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.PersonalCenterModules;
import com.lordenor.parentend.di.modules.PersonalCenterModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.PersonalCenterModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.my.activity.PersonalCenterActivity;
import com.lordenor.parentend.ui.my.activity.PersonalCenterActivity_MembersInjector;
import com.lordenor.parentend.ui.my.contract.PersonalCenterContract;
import com.lordenor.parentend.ui.my.presenter.PersonalCenterPresenter;
import com.lordenor.parentend.ui.my.presenter.PersonalCenterPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPersonalCenterComponent implements PersonalCenterComponent {
  /**
   * Created in initialize and used by every Inject call; it receives presenters from the presenter
   * provider below.
   */
  private MembersInjector<PersonalCenterActivity> personalCenterActivityMembersInjector;
  private Provider<PersonalCenterPresenter> personalCenterPresenterProvider;
  private Provider<PersonalCenterContract.PersonalCenterIView> providerIViewProvider;
  private Provider<PersonalCenterContract.PersonalCenterIModel> providerIModelProvider;

  private DaggerPersonalCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(Builder builder) {

    this.providerIViewProvider = PersonalCenterModules_ProviderIViewFactory.create(builder.personalCenterModules);
    this.providerIModelProvider = PersonalCenterModules_ProviderIModelFactory.create(builder.personalCenterModules);
    // The assignment nested in the argument stores the presenter provider in its field while
    // passing it on. MembersInjectors.noOp() means no fields of the presenter itself are injected.
    this.personalCenterActivityMembersInjector = PersonalCenterActivity_MembersInjector.create(personalCenterPresenterProvider =
            PersonalCenterPresenter_Factory.create(MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider));
  }

  @Override
  public void Inject(PersonalCenterActivity activity) {
    personalCenterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PersonalCenterModules personalCenterModules;

    private Builder() {
    }

    public PersonalCenterComponent build() {
      // build refuses to proceed without the module, since initialize reads it to create both
      // module-backed providers.
      if (personalCenterModules == null) {
        throw new IllegalStateException(
            PersonalCenterModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalCenterComponent(this);
    }

    public Builder personalCenterModules(PersonalCenterModules personalCenterModules) {
      this.personalCenterModules = Preconditions.checkNotNull(personalCenterModules);
      return this;
    }
  }
}
