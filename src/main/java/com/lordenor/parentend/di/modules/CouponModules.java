/*
 * Dagger module for the CouponC contract. It returns the CouponView stored at construction and
 * creates a new CouponM as the CouponModel on each providerIModel call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.CouponC;
import com.lordenor.parentend.ui.my.module.CouponM;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class CouponModules {

    public CouponC.CouponView iView;

    @Inject
    public CouponModules(CouponC.CouponView iView) {
        this.iView = iView;
    }

    @Provides
    public CouponC.CouponView providerIView() {
        return iView;
    }

    @Provides
    public CouponC.CouponModel providerIModel() {
        return new CouponM();
    }

}
