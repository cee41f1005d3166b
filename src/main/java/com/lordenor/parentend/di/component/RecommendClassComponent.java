/*
 * Dagger component over RecommendClassModules whose only method, Inject, fills a
 * RecommendClassActivity's dependencies from that module.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.RecommendClassModules;
import com.lordenor.parentend.ui.home.activity.RecommendClassActivity;

import dagger.Component;

@Component(modules = RecommendClassModules.class)
public interface RecommendClassComponent {
    void Inject(RecommendClassActivity recommendClassActivity);
}
