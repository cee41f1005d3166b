/*
 * Connects CodeActivity to a CodePresenter whose view and model come from CodeModules. Callers set
 * the module on the Builder, then call build(), then call Inject for each activity. initialize
 * turns the module into view and model providers, wraps them in the presenter factory, and gives
 * that factory to the activity's members injector. The component keeps these providers as fields
 * for its whole life and creates no other state.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.CodeModules;
import com.lordenor.parentend.di.modules.CodeModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.CodeModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity_MembersInjector;
import com.lordenor.parentend.ui.login.contract.CodeContract;
import com.lordenor.parentend.ui.login.presenter.CodePresenter;
import com.lordenor.parentend.ui.login.presenter.CodePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCodeComponent implements CodeComponent {
  private MembersInjector<CodeActivity> codeActivityMembersInjector;

  private Provider<CodeContract.CodeIModel> providerIModelProvider;

  private Provider<CodeContract.CodeIView> providerIViewProvider;

  private Provider<CodePresenter> codePresenterProvider;

  /**
   * Only Builder.build() calls this, after confirming the module is set.
   */
  private DaggerCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view and model providers must exist before the presenter factory is created, because the
   * factory stores them as given. Likewise, the injector stores the presenter provider.
   */
  private void initialize(final Builder builder) {
    this.providerIViewProvider = CodeModules_ProviderIViewFactory.create(builder.codeModules);
    this.providerIModelProvider = CodeModules_ProviderIModelFactory.create(builder.codeModules);
    // A no-op members injector is passed, so the factory only constructs the presenter and injects
    // no fields on it. Each request reaches the module's provider methods again.
    this.codePresenterProvider =
        CodePresenter_Factory.create(
            MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider);
    this.codeActivityMembersInjector = CodeActivity_MembersInjector.create(codePresenterProvider);
  }

  /**
   * Delegates to the members injector, which requests a presenter and assigns it to the given
   * activity.
   */
  @Override
  public void Inject(CodeActivity codeActivity) {
    codeActivityMembersInjector.injectMembers(codeActivity);
  }

  public static final class Builder {
    private CodeModules codeModules;

    private Builder() {}

    /**
     * Missing module: throws IllegalStateException with the module's canonical name plus " must be
     * set".
     */
    public CodeComponent build() {
      if (codeModules == null) {
        throw new IllegalStateException(CodeModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerCodeComponent(this);
    }

    public Builder codeModules(CodeModules codeModules) {
      // Null is refused by checkNotNull. Calling this again replaces the module used by later
      // build() calls.
      this.codeModules = Preconditions.checkNotNull(codeModules);
      return this;
    }
  }
}
