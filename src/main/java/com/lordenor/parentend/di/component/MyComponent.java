/*
 * Dagger component over MyModules with one Inject method that fills a MyFragment.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.MyModules;
import com.lordenor.parentend.ui.my.fragment.MyFragment;

import dagger.Component;

@Component(modules = MyModules.class)
public interface MyComponent {
    void Inject(MyFragment myFragment);
}
