/*
 * Binds the help-list screen's view and model for Dagger, keeping the view given to its
 * constructor.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.UserHelpContract;
import com.lordenor.parentend.ui.my.module.UserHelpModule;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class UserHelpListModules {
    public UserHelpContract.UserHelpIView iView;

    @Inject
    public UserHelpListModules(UserHelpContract.UserHelpIView iView){
        this.iView = iView;
    }
    @Provides
    public UserHelpContract.UserHelpIView providerIView(){return iView;}
    /**
     * Builds a new UserHelpModule on every call, so no model instance is kept here.
     */
    @Provides
    public UserHelpContract.UserHelpIModel providerIModel(){return new UserHelpModule();}

}
