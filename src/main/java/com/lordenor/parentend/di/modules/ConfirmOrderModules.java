/*
 * Dagger module that binds the coupon-choosing contract. providerIView returns the
 * ChooseCouponIView stored at construction, and providerIModel builds a new ChooseCouponModel on
 * every call, so models are never shared.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.ChooseCouponContract;
import com.lordenor.parentend.ui.home.module.ChooseCouponModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class ConfirmOrderModules {

    public ChooseCouponContract.ChooseCouponIView iView;

    @Inject
    public ConfirmOrderModules(ChooseCouponContract.ChooseCouponIView iView) {
        this.iView = iView;
    }

    @Provides
    public ChooseCouponContract.ChooseCouponIView providerIView() {
        return iView;
    }

    @Provides
    public ChooseCouponContract.ChooseCouponIModel providerIModel() {
        return new ChooseCouponModel();
    }

}
