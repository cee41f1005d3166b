/*
 * Dagger module for the adjust select screen: it keeps the view passed to its constructor and
 * supplies that view, plus a new AdjustSelectModel on each model request.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.AdjustSelectContract;
import com.lordenor.parentend.ui.my.module.AdjustSelectModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class AdjustSelectModules {

    /**
     * Set only by the constructor, so providerIView always hands back that same view.
     */
    private AdjustSelectContract.AdjustSelectIView iView;

    @Inject
    public AdjustSelectModules(AdjustSelectContract.AdjustSelectIView iView) {
        this.iView = iView;
    }



    @Provides
    public AdjustSelectContract.AdjustSelectIView providerIView(){
        return  this.iView;
    }
    @Provides
    public AdjustSelectContract.AdjustSelectIModel providerIModel(){
        return new AdjustSelectModel();
    }
}
