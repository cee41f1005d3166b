/*
 * Adapts MessageListModules to the Factory interface, so the message-list model is produced by
 * get() through the module's provider method.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.MessageListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageListModules_ProviderIModelFactory implements Factory<MessageListContract.MessageListIModel> {
    private final MessageListModules module;

    public MessageListModules_ProviderIModelFactory(MessageListModules module) {
        this.module = module;
    }

    /**
     * Calls the module each time, so every get() returns a newly built model. If the module ever
     * returned null, a NullPointerException with the message below is thrown.
     */
    @Override
    public MessageListContract.MessageListIModel get() {
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageListContract.MessageListIModel> create(MessageListModules module) {
        return new MessageListModules_ProviderIModelFactory(module);
    }
}
