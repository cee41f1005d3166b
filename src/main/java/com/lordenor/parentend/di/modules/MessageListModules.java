/*
 * Stores the message-list view passed to the constructor and provides it, plus a message-list
 * model, to the dependency graph on request.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.MessageListContract;
import com.lordenor.parentend.ui.my.module.MessageListModule;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class MessageListModules {

    public MessageListContract.MessageListIView iView;

    @Inject
    public MessageListModules(MessageListContract.MessageListIView iView) {
        this.iView = iView;
    }

    @Provides
    public MessageListContract.MessageListIView providerIView() {
        return iView;
    }

    /**
     * Returns a new MessageListModule every time it is called, so two requests never receive the
     * same model object.
     */
    @Provides
    public MessageListContract.MessageListIModel providerIModel() {
        return new MessageListModule();
    }

}
