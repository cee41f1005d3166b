/*
 * Dagger module for the adjust class screen: it keeps the view passed to its constructor and
 * supplies that view, plus a new AdjustClassModel on each model request.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.AdjustClassContract;
import com.lordenor.parentend.ui.my.module.AdjustClassModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class AdjustClassModules {

    public AdjustClassContract.AdjustClassIView iView;

    @Inject
    public AdjustClassModules(AdjustClassContract.AdjustClassIView iView) {
        this.iView = iView;
    }


    @Provides
    public AdjustClassContract.AdjustClassIView providerIView(){
        return  this.iView;
    }
    @Provides
    public AdjustClassContract.AdjustClassIModel providerIModel(){
        // A fresh model comes back on every call, since nothing is cached here.
        return new AdjustClassModel();
    }
}
