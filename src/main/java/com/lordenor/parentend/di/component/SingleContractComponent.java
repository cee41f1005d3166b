/*
 * One component over SingleContractModules serves two contract screens. The overloaded Inject
 * accepts either a SingleContractActivity or a TwoSingleContractActivity, so both are filled from
 * the same module.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.SingleContractModules;
import com.lordenor.parentend.ui.home.activity.SingleContractActivity;
import com.lordenor.parentend.ui.home.activity.TwoSingleContractActivity;

import dagger.Component;

@Component(modules = SingleContractModules.class)
public interface SingleContractComponent {
        void Inject(SingleContractActivity singleContractActivity);

        void Inject(TwoSingleContractActivity twoSingleContractActivity);
}
