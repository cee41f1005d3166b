/*
 * Dagger module that provides the campus-selection view given at construction and creates a new
 * campus-selection model whenever asked.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.SelectCampusContract;
import com.lordenor.parentend.ui.home.module.SelectCampusModle;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class SelectCampusModules {

    /**
     * This field is public and mutable, and providerIView returns its value at call time.
     */
    public SelectCampusContract.SelectCampusIView iView;

    @Inject
    public SelectCampusModules(SelectCampusContract.SelectCampusIView iView){
        this.iView = iView;
    }

    @Provides
    public SelectCampusContract.SelectCampusIView providerIView(){
        return iView;
    }

    @Provides
    public SelectCampusContract.SelectCampusIModel providerIModel(){
        // No instance is cached; each call allocates a new SelectCampusModle.
        return new SelectCampusModle();
    }

}
