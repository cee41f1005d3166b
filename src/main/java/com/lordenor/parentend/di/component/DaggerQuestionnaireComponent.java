/*
 * Connects the questionnaire activity to its presenter, view and model through Dagger. The Builder
 * holds one QuestionnaireModules value; build checks it and passes itself to the private
 * constructor, which calls initialize to create all providers before any injection. After that,
 * Inject delegates to the activity's members injector, which draws its presenter from the factory
 * built on the module's view and model providers.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.QuestionnaireModules;
import com.lordenor.parentend.di.modules.QuestionnaireModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.QuestionnaireModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.my.activity.QuestionnaireActivity;
import com.lordenor.parentend.ui.my.activity.QuestionnaireActivity_MembersInjector;
import com.lordenor.parentend.ui.my.contract.QuestionnaireContract;
import com.lordenor.parentend.ui.my.presenter.QuestionnairePresenter;
import com.lordenor.parentend.ui.my.presenter.QuestionnairePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerQuestionnaireComponent implements QuestionnaireComponent {
  private MembersInjector<QuestionnaireActivity> questionnaireActivityMembersInjector;
  private Provider<QuestionnairePresenter> questionnairePresenterProvider;
  private Provider<QuestionnaireContract.QuestionnaireIView> providerIViewProvider;
  private Provider<QuestionnaireContract.QuestionnaireIModel> providerIModelProvider;

  private DaggerQuestionnaireComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(Builder builder) {

    // Both module factories use the same QuestionnaireModules instance taken from the builder, so
    // the view and model come from one module object.
    this.providerIViewProvider = QuestionnaireModules_ProviderIViewFactory.create(builder.questionnaireModules);
    this.providerIModelProvider = QuestionnaireModules_ProviderIModelFactory.create(builder.questionnaireModules);
    // This nested assignment sets the presenter provider field and gives the same value to the
    // activity injector. It runs after the view and model providers are assigned, so the factory
    // receives both.
    this.questionnaireActivityMembersInjector = QuestionnaireActivity_MembersInjector.create(questionnairePresenterProvider =
            QuestionnairePresenter_Factory.create(MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider));
  }

  @Override
  public void Inject(QuestionnaireActivity activity) {
    questionnaireActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private QuestionnaireModules questionnaireModules;

    private Builder() {
    }

    public QuestionnaireComponent build() {
      if (questionnaireModules == null) {
        throw new IllegalStateException(
            QuestionnaireModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionnaireComponent(this);
    }

    public Builder questionnaireModules(QuestionnaireModules questionnaireModules) {
      // Null is rejected here. Calling this setter again replaces the earlier module, and the
      // builder returns itself for chaining.
      this.questionnaireModules = Preconditions.checkNotNull(questionnaireModules);
      return this;
    }
  }
}
