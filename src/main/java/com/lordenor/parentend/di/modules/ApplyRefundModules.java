/*
 * Dagger module for the apply refund screen: it keeps the view passed to its constructor and
 * supplies that view, plus a new ApplyRefundModel on each model request.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.ApplyRefundContract;
import com.lordenor.parentend.ui.order.module.ApplyRefundModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class ApplyRefundModules {
    public ApplyRefundContract.ApplyRefundIView iView;

    @Inject
    public ApplyRefundModules(ApplyRefundContract.ApplyRefundIView iView) {
        this.iView = iView;
    }

    @Provides
    public ApplyRefundContract.ApplyRefundIView providerIView() {
        return this.iView;
    }

    @Provides
    public ApplyRefundContract.ApplyRefundIModel providerIModel() {
        // A fresh model comes back on every call, since nothing is cached here.
        return new ApplyRefundModel();
    }
}
