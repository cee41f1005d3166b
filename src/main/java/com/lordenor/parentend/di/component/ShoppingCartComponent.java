/*
 * Dagger component over ShoppingCartModules that supplies a ShoppingCartActivity's dependencies
 * through its single Inject method.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ShoppingCartModules;
import com.lordenor.parentend.ui.home.activity.ShoppingCartActivity;

import dagger.Component;

@Component(modules = ShoppingCartModules.class)
public interface ShoppingCartComponent {
     void Inject(ShoppingCartActivity shoppingCartActivity);
}
