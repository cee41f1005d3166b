/*
 * Dagger module for the shopping cart contract: it stores the ShoppingCartIView passed to its
 * constructor and hands it back on request, and creates a new ShoppingCartModel whenever the model
 * is asked for.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.ShoppingCartContract;
import com.lordenor.parentend.ui.home.module.ShoppingCartModel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

@Module
public class ShoppingCartModules {

    public ShoppingCartContract.ShoppingCartIView iView;

    @Inject
    public ShoppingCartModules(ShoppingCartContract.ShoppingCartIView iView){
        this.iView = iView;
    }

    @Provides
    public ShoppingCartContract.ShoppingCartIView providerIView() {
        return iView;
    }

    @Provides
    public ShoppingCartContract.ShoppingCartIModel providerIModel() {
        // A new model on each call; nothing here keeps or shares it.
        return new ShoppingCartModel();
    }
}
