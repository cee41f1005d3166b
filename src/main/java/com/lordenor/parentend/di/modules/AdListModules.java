/*
 * Dagger module for the ad list screen: it keeps the view given to its constructor and supplies
 * that view, plus a new AdListModel on each model request.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.AdListContract;
import com.lordenor.parentend.ui.home.module.AdListModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class AdListModules {


    private AdListContract.AdListIView iView;

    @Inject
    public AdListModules(AdListContract.AdListIView iView) {
        this.iView = iView;
    }

    @Provides
    public AdListContract.AdListIView providerIView(){
        return  this.iView;
    }
    @Provides
    public AdListContract.AdListIModel providerIModel(){
        return new AdListModel();
    }

}
