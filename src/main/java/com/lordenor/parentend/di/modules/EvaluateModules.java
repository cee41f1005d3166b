/*
 * Dagger module for the order evaluation contract. providerIView hands back the EvaluateIView kept
 * from the constructor, and providerIModel builds a new EvaluateModel on every call, so models are
 * not shared.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.EvaluateContract;
import com.lordenor.parentend.ui.order.module.EvaluateModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class EvaluateModules {

    public EvaluateContract.EvaluateIView iView;

    @Inject
    public EvaluateModules(EvaluateContract.EvaluateIView iView) {
        this.iView = iView;
    }

    @Provides
    public EvaluateContract.EvaluateIView providerIView() {
        return iView;
    }

    @Provides
    public EvaluateContract.EvaluateIModel providerIModel() {
        return new EvaluateModel();
    }

}
