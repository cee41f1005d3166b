/*
 * Constructs LessonPresenter objects for Dagger from a view provider, a model provider and a
 * members injector. get asks each provider for an instance, builds a new presenter with them, runs
 * the injector over it and returns that same object. create simply passes its arguments to the
 * constructor.
 */
package com.lordenor.parentend.ui.lesson.presenter;

import com.lordenor.parentend.ui.lesson.contract.LessonContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LessonPresenter_Factory implements Factory<LessonPresenter> {
  private final MembersInjector<LessonPresenter> lessonPresenterMembersInjector;

  private final Provider<LessonContract.LessonIView> baseViewProvider;

  private final Provider<LessonContract.LessonIModel> baseModelProvider;

  public LessonPresenter_Factory(
      MembersInjector<LessonPresenter> lessonPresenterMembersInjector,
      Provider<LessonContract.LessonIView> baseViewProvider,
      Provider<LessonContract.LessonIModel> baseModelProvider) {
    this.lessonPresenterMembersInjector = lessonPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public LessonPresenter get() {
    // A new presenter is made on each call; the providers decide whether the view and model
    // objects are shared between presenters.
    return MembersInjectors.injectMembers(
        lessonPresenterMembersInjector,
        new LessonPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<LessonPresenter> create(
      MembersInjector<LessonPresenter> lessonPresenterMembersInjector,
      Provider<LessonContract.LessonIView> baseViewProvider,
      Provider<LessonContract.LessonIModel> baseModelProvider) {
    return new LessonPresenter_Factory(
        lessonPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
