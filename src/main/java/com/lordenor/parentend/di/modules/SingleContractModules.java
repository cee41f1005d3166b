/*
 * Dagger module for SingleContractContract that stores the view passed to its constructor and
 * provides it back unchanged, while every providerIModel() call creates a new SingleContractModel
 * as the model.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.SingleContractContract;
import com.lordenor.parentend.ui.home.module.SingleContractModel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

@Module
public class SingleContractModules {

    public SingleContractContract.SingleContractIView iView;

    @Inject
    public SingleContractModules(SingleContractContract.SingleContractIView iView){
        this.iView = iView;
    }

    @Provides
    public SingleContractContract.SingleContractIView providerIView() {
        // The field is public, so whatever was last assigned to it is what this method returns.
        return iView;
    }

    @Provides
    public SingleContractContract.SingleContractIModel providerIModel() {
        return new SingleContractModel();
    }
}
