/*
 * Dagger component built from ChangePhoneCodeModules; its Inject method fills the injectable
 * members of a ChangePhoneCodeActivity screen.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ChangePhoneCodeModules;
import com.lordenor.parentend.ui.my.activity.ChangePhoneCodeActivity;

import dagger.Component;

@Component(modules = ChangePhoneCodeModules.class)
public interface ChangePhoneCodeComponent {
    void Inject(ChangePhoneCodeActivity changePhoneCodeActivity);
}
