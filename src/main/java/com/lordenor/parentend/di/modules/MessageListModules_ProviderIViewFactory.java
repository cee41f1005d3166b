/*
 * Adapts MessageListModules to the Factory interface, so the message-list view stored in the
 * module is returned through get().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.MessageListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageListModules_ProviderIViewFactory implements Factory<MessageListContract.MessageListIView> {
    private final MessageListModules module;

    public MessageListModules_ProviderIViewFactory(MessageListModules module) {
        this.module = module;
    }

    /**
     * Hands back the same view object the module was constructed with on each call. A null view
     * causes a NullPointerException instead of a null return.
     */
    @Override
    public MessageListContract.MessageListIView get() {
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageListContract.MessageListIView> create(MessageListModules module) {
        return new MessageListModules_ProviderIViewFactory(module);
    }
}
