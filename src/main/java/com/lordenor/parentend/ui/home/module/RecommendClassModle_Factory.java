/*
 * Dagger factory for RecommendClassModle: get() calls that class's no-argument constructor, so the
 * constructor must stay reachable from this package, then runs the stored members injector on the
 * new object and returns it.
 */
package com.lordenor.parentend.ui.home.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommendClassModle_Factory implements Factory<RecommendClassModle> {
  private final MembersInjector<RecommendClassModle> recommendClassModleMembersInjector;

  public RecommendClassModle_Factory(MembersInjector<RecommendClassModle> recommendClassModleMembersInjector) {
    this.recommendClassModleMembersInjector = recommendClassModleMembersInjector;
  }

  @Override
  public RecommendClassModle get() {
    return MembersInjectors.injectMembers(
        recommendClassModleMembersInjector, new RecommendClassModle());
  }

  /**
   * Static creator; each call builds a separate factory.
   */
  public static Factory<RecommendClassModle> create(
      MembersInjector<RecommendClassModle> recommendClassModleMembersInjector) {
    return new RecommendClassModle_Factory(recommendClassModleMembersInjector);
  }
}
