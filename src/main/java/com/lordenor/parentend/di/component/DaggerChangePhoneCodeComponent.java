/*
 * Connects the change-phone-code activity to its presenter. One ChangePhoneCodeModules set on the
 * Builder feeds both the view provider and the model provider. initialize() passes those into the
 * presenter factory and then wraps the presenter provider in the activity's members injector. The
 * module must be set before build(), and injection happens only through Inject(activity)
 * afterwards.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ChangePhoneCodeModules;
import com.lordenor.parentend.di.modules.ChangePhoneCodeModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.ChangePhoneCodeModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.my.activity.ChangePhoneCodeActivity;
import com.lordenor.parentend.ui.my.activity.ChangePhoneCodeActivity_MembersInjector;
import com.lordenor.parentend.ui.my.contract.ChangePhoneCodeContract;
import com.lordenor.parentend.ui.my.presenter.ChangePhoneCodePresenter;
import com.lordenor.parentend.ui.my.presenter.ChangePhoneCodePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangePhoneCodeComponent implements ChangePhoneCodeComponent {
  private Provider<ChangePhoneCodeContract.ChangePhoneCodeIView> providerIViewProvider;

  private Provider<ChangePhoneCodeContract.ChangePhoneCodeIModel> providerIModelProvider;

  private Provider<ChangePhoneCodePresenter> changePhoneCodePresenterProvider;

  private MembersInjector<ChangePhoneCodeActivity> changePhoneCodeActivityMembersInjector;

  /**
   * The constructor is private, so instances exist only through Builder.build(), after its module
   * check.
   */
  private DaggerChangePhoneCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The module read here is already non-null, because build() checked it and the setter refused
    // null.
    this.providerIViewProvider =
        ChangePhoneCodeModules_ProviderIViewFactory.create(builder.changePhoneCodeModules);

    this.providerIModelProvider =
        ChangePhoneCodeModules_ProviderIModelFactory.create(builder.changePhoneCodeModules);

    // The view and model fields must be assigned first, since the factory keeps the values passed
    // at this moment. The no-op injector leaves ChangePhoneCodePresenter without field injection.
    // No caching wrapper is added around this provider.
    this.changePhoneCodePresenterProvider =
        ChangePhoneCodePresenter_Factory.create(
            MembersInjectors.<ChangePhoneCodePresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.changePhoneCodeActivityMembersInjector =
        ChangePhoneCodeActivity_MembersInjector.create(changePhoneCodePresenterProvider);
  }

  /**
   * Passes the activity to the members injector, which supplies its injected members from the
   * presenter provider.
   */
  @Override
  public void Inject(ChangePhoneCodeActivity activity) {
    changePhoneCodeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChangePhoneCodeModules changePhoneCodeModules;

    private Builder() {}

    public ChangePhoneCodeComponent build() {
      if (changePhoneCodeModules == null) {
        // Fails with IllegalStateException when changePhoneCodeModules(...) was never called,
        // naming the module's full class.
        throw new IllegalStateException(
            ChangePhoneCodeModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePhoneCodeComponent(this);
    }

    public Builder changePhoneCodeModules(ChangePhoneCodeModules changePhoneCodeModules) {
      // A null argument fails here, and a second call overwrites the first.
      this.changePhoneCodeModules = Preconditions.checkNotNull(changePhoneCodeModules);
      return this;
    }
  }
}
