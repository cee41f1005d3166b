/*
 * Keeps the view given to its constructor and supplies it, together with a newly made MyModule
 * model, to the dependency graph.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.MyContract;
import com.lordenor.parentend.ui.my.module.MyModule;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class MyModules {

    public MyContract.MyIView iView;

    @Inject
    public MyModules(MyContract.MyIView iView) {
        this.iView = iView;
    }

    @Provides
    public MyContract.MyIView providerIView() {
        return iView;
    }

    /**
     * A new MyModule is created per call; there is no reuse between requests.
     */
    @Provides
    public MyContract.MyIModel providerIModel() {
        return new MyModule();
    }

}
