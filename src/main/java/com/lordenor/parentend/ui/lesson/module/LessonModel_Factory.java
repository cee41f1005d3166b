/*
 * Supplies LessonModel instances to Dagger. Every get call makes a new model, lets the held
 * members injector process it and returns it; create is a static constructor wrapper.
 */
package com.lordenor.parentend.ui.lesson.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LessonModel_Factory implements Factory<LessonModel> {
  private final MembersInjector<LessonModel> lessonModelMembersInjector;

  public LessonModel_Factory(MembersInjector<LessonModel> lessonModelMembersInjector) {
    this.lessonModelMembersInjector = lessonModelMembersInjector;
  }

  @Override
  public LessonModel get() {
    // No instance is reused between calls.
    return MembersInjectors.injectMembers(
        lessonModelMembersInjector, new LessonModel());
  }

  public static Factory<LessonModel> create(
      MembersInjector<LessonModel> lessonModelMembersInjector) {
    return new LessonModel_Factory(lessonModelMembersInjector);
  }
}
