/*
 * Holds the recommended-class view supplied at construction and provides it, together with a
 * recommended-class model, whenever the dependency graph asks for either type.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.RecommendClassContract;
import com.lordenor.parentend.ui.home.module.RecommendClassModle;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class RecommendClassModules {

    public RecommendClassContract.RecommendClassIView iView;

    @Inject
    public RecommendClassModules(RecommendClassContract.RecommendClassIView iView) {
        this.iView = iView;
    }

    @Provides
    public RecommendClassContract.RecommendClassIView providerIView() {
        return iView;
    }

    /**
     * Creates a new RecommendClassModle on each call, so every request receives its own model
     * instance and none is shared.
     */
    @Provides
    public RecommendClassContract.RecommendClassIModel providerIModel() {
        return new RecommendClassModle();
    }

}
