/*
 * Dagger component over MessageListModules that supplies a MessageListActivity's dependencies
 * through its single Inject method.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.MessageListModules;
import com.lordenor.parentend.ui.my.activity.MessageListActivity;

import dagger.Component;

@Component(modules = MessageListModules.class)
public interface MessageListComponent {
        void Inject(MessageListActivity messageListActivity);
}
