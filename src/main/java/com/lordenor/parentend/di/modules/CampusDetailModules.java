/*
 * Dagger module for the CampausDetail contract: it keeps the view handed to its constructor and
 * provides it as the view, plus a new CampusDetailModel as the model.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.CampausDetailContract;
import com.lordenor.parentend.ui.home.module.CampusDetailModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class CampusDetailModules {

    public CampausDetailContract.CampausDetailIView iView;

    @Inject
    public CampusDetailModules(CampausDetailContract.CampausDetailIView iView) {
        this.iView = iView;
    }

    @Provides
    public CampausDetailContract.CampausDetailIView providerIView() {
        // Returns the field's current value, so reassigning the public iView changes what later
        // calls provide.
        return iView;
    }

    @Provides
    public CampausDetailContract.CampausDetailIModel providerIModel() {
        return new CampusDetailModel();
    }
}
