/*
 * Dagger module for SourceSchoolContract: the view given to the constructor is kept and provided
 * back as is, and each request for the model creates a new SourceSchoolModule.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.SourceSchoolContract;
import com.lordenor.parentend.ui.my.module.SourceSchoolModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

@Module
public class SourceSchoolModules {

    public SourceSchoolContract.SourceSchoolIView iView;

    @Inject
    public SourceSchoolModules(SourceSchoolContract.SourceSchoolIView iView){
        this.iView = iView;
    }

    @Provides
    public SourceSchoolContract.SourceSchoolIView providerIView() {
        return iView;
    }

    @Provides
    public SourceSchoolContract.SourceSchoolIModel providerIModel() {
        // Nothing caches this object, so two requests yield two separate models.
        return new SourceSchoolModule();
    }
}
