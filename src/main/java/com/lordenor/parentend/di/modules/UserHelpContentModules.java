/*
 * Dagger module for UserHelpContentContract: it keeps the UserHelpContentIView handed to its
 * constructor and provides that object back, and each providerIModel() call creates a new
 * UserHelpContentModule as the model.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.UserHelpContentContract;
import com.lordenor.parentend.ui.my.module.UserHelpContentModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

@Module
public class UserHelpContentModules {

    public UserHelpContentContract.UserHelpContentIView iView;

    @Inject
    public UserHelpContentModules(UserHelpContentContract.UserHelpContentIView iView){
        this.iView = iView;
    }

    @Provides
    public UserHelpContentContract.UserHelpContentIView providerIView() {
        // Returns the current value of the public field, so any reassignment after construction is
        // what later requests receive.
        return iView;
    }

    @Provides
    public UserHelpContentContract.UserHelpContentIModel providerIModel() {
        return new UserHelpContentModule();
    }
}
