/*
 * Dagger module for the advert detail screen: it keeps the view passed to its constructor and
 * supplies that view, plus a new AdvertiDetailModel on each model request.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.AdvertiDetailContract;
import com.lordenor.parentend.ui.home.module.AdvertiDetailModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class AdvertiDetailModules {
    public AdvertiDetailContract.AdvertiDetailIView iView;

    @Inject
    public AdvertiDetailModules(AdvertiDetailContract.AdvertiDetailIView iView) {
        this.iView = iView;
    }

    @Provides
    public AdvertiDetailContract.AdvertiDetailIView providerIView() {
        return this.iView;
    }

    @Provides
    public AdvertiDetailContract.AdvertiDetailIModel providerIModel() {
        // No instance is kept, so every model injection receives its own object.
        return new AdvertiDetailModel();
    }
}
