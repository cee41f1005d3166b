/*
 * Dagger component built from CouponModules; its Inject method fills the injectable members of a
 * CouponListFragment.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.CouponModules;
import com.lordenor.parentend.ui.my.fragment.CouponListFragment;

import dagger.Component;

@Component(modules = CouponModules.class)
public interface CouponComponent {
    void Inject(CouponListFragment couponListFragment);
}
