/*
 * Supplies CodeBackupActivity with a CodeBackupPresenter built from the view and model that
 * CodeBackupModules provides. The flow is builder(), then codeBackupModules(module), then build().
 * The constructor links module-backed view and model providers to the presenter factory, and that
 * factory to the activity's members injector. Inject then passes an activity through the injector,
 * which sets its injected presenter member. Nothing is cached, so every injection goes back
 * through the whole chain.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.CodeBackupModules;
import com.lordenor.parentend.di.modules.CodeBackupModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.CodeBackupModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.login.activity.CodeBackupActivity;
import com.lordenor.parentend.ui.login.activity.CodeBackupActivity_MembersInjector;
import com.lordenor.parentend.ui.login.contract.CodeBackupContract;
import com.lordenor.parentend.ui.login.presenter.CodeBackupPresenter;
import com.lordenor.parentend.ui.login.presenter.CodeBackupPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCodeBackupComponent implements CodeBackupComponent {
  private MembersInjector<CodeBackupActivity> codeBackupActivityMembersInjector;

  private Provider<CodeBackupContract.CodeBackupIModel> providerIModelProvider;

  private Provider<CodeBackupContract.CodeBackupIView> providerIViewProvider;

  private Provider<CodeBackupPresenter> codeBackupPresenterProvider;

  /**
   * Reached only from Builder.build() after its null check, so builder.codeBackupModules is
   * non-null in initialize.
   */
  private DaggerCodeBackupComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created bottom-up: the view and model providers are created first, then the
   * presenter factory that holds references to them, then the injector that holds the presenter
   * provider. Reordering these assignments would hand null providers to the later factories.
   */
  private void initialize(final Builder builder) {
    this.providerIViewProvider =
        CodeBackupModules_ProviderIViewFactory.create(builder.codeBackupModules);
    this.providerIModelProvider =
        CodeBackupModules_ProviderIModelFactory.create(builder.codeBackupModules);
    // The no-op injector means the presenter gets no member injection after construction, only its
    // view and model arguments.
    this.codeBackupPresenterProvider =
        CodeBackupPresenter_Factory.create(
            MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider);
    this.codeBackupActivityMembersInjector =
        CodeBackupActivity_MembersInjector.create(codeBackupPresenterProvider);
  }

  /**
   * Injection happens on every call, so each call assigns a newly requested presenter to the
   * activity.
   */
  @Override
  public void Inject(CodeBackupActivity codeBackupActivity) {
    codeBackupActivityMembersInjector.injectMembers(codeBackupActivity);
  }

  public static final class Builder {
    private CodeBackupModules codeBackupModules;

    private Builder() {}

    /**
     * Fails with IllegalStateException, giving the module's canonical class name, if
     * codeBackupModules(...) was not called first.
     */
    public CodeBackupComponent build() {
      if (codeBackupModules == null) {
        throw new IllegalStateException(CodeBackupModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerCodeBackupComponent(this);
    }

    public Builder codeBackupModules(CodeBackupModules codeBackupModules) {
      // checkNotNull throws on null here, so a null module fails at the setter and never reaches
      // build().
      this.codeBackupModules = Preconditions.checkNotNull(codeBackupModules);
      return this;
    }
  }
}
