/*
 * Dagger module for SignContract: it keeps the SignContractIView given at construction and
 * provides it back, and builds a new SignIModel as the SignContractIModel on each providerIModel()
 * call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.SignContract;
import com.lordenor.parentend.ui.home.module.SignIModel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

@Module
public class SignlModules {

    public SignContract.SignContractIView iView;

    @Inject
    public SignlModules(SignContract.SignContractIView iView){
        this.iView = iView;
    }

    @Provides
    public SignContract.SignContractIView providerIView() {
        // Reads the public field at call time, so later writes to iView are visible here.
        return iView;
    }

    @Provides
    public SignContract.SignContractIModel providerIModel() {
        return new SignIModel();
    }
}
