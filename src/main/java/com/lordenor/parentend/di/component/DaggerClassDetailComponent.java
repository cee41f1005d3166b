/*
 * Connects the class-details activity (ClassDetailsActivity, with an s) to ClassDetailPresenter
 * using one ClassDetailModules from the Builder. initialize() derives view and model providers
 * from the module and passes them to the presenter factory. It then wraps the presenter provider
 * in the activity's members injector. The module must be set before build(), after which
 * Inject(activity) performs the injection.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ClassDetailModules;
import com.lordenor.parentend.di.modules.ClassDetailModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.ClassDetailModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.home.activity.ClassDetailsActivity;
import com.lordenor.parentend.ui.home.activity.ClassDetailsActivity_MembersInjector;
import com.lordenor.parentend.ui.home.contract.ClassDetailContract;
import com.lordenor.parentend.ui.home.presenter.ClassDetailPresenter;
import com.lordenor.parentend.ui.home.presenter.ClassDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClassDetailComponent implements ClassDetailComponent {
  private Provider<ClassDetailContract.ClassDetailIView> providerIViewProvider;

  private Provider<ClassDetailContract.ClassDetailIModel> providerIModelProvider;

  private Provider<ClassDetailPresenter> classDetailPresenterProvider;

  private MembersInjector<ClassDetailsActivity> classDetailsActivityMembersInjector;

  /**
   * All providers are assigned here once, so the component is fully wired when build() returns it.
   */
  private DaggerClassDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        ClassDetailModules_ProviderIViewFactory.create(builder.classDetailModules);

    this.providerIModelProvider =
        ClassDetailModules_ProviderIModelFactory.create(builder.classDetailModules);

    // Depends on the two assignments above, because the factory keeps the provider values passed
    // now. The no-op injector means the presenter receives no field injection.
    this.classDetailPresenterProvider =
        ClassDetailPresenter_Factory.create(
            MembersInjectors.<ClassDetailPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    // The injector type follows the activity's name, ClassDetailsActivity, not the presenter's.
    this.classDetailsActivityMembersInjector =
        ClassDetailsActivity_MembersInjector.create(classDetailPresenterProvider);
  }

  /**
   * Fills the given activity's injected members through the presenter provider wired in
   * initialize().
   */
  @Override
  public void Inject(ClassDetailsActivity activity) {
    classDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ClassDetailModules classDetailModules;

    private Builder() {}

    public ClassDetailComponent build() {
      if (classDetailModules == null) {
        // Thrown when classDetailModules(...) was never called, naming the module's full class.
        throw new IllegalStateException(ClassDetailModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassDetailComponent(this);
    }

    public Builder classDetailModules(ClassDetailModules classDetailModules) {
      // checkNotNull rejects a null module right away. A later call replaces the earlier one.
      this.classDetailModules = Preconditions.checkNotNull(classDetailModules);
      return this;
    }
  }
}
