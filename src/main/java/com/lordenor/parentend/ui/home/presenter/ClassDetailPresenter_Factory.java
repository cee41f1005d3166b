/*
 * Supplies ClassDetailPresenter instances to Dagger. get() asks the view provider and the model
 * provider for one value each and constructs the presenter with view then model. It then applies
 * the members injector to that presenter before returning it. The providers are called on every
 * get(), so each presenter gets whatever instances their scoping yields.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.parentend.ui.home.contract.ClassDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassDetailPresenter_Factory implements Factory<ClassDetailPresenter> {

    /**
     * Applied to every presenter after construction, so injected members are not visible inside
     * the constructor.
     */
    private final MembersInjector<ClassDetailPresenter> classDetailPresenterMembersInjector;
    private final Provider<ClassDetailContract.ClassDetailIView> baseViewProvider;
    private final Provider<ClassDetailContract.ClassDetailIModel> baseModelProvider;

    public ClassDetailPresenter_Factory(
            MembersInjector<ClassDetailPresenter> classDetailPresenterMembersInjector,
            Provider<ClassDetailContract.ClassDetailIView> baseViewProvider,
            Provider<ClassDetailContract.ClassDetailIModel> baseModelProvider) {
        this.classDetailPresenterMembersInjector = classDetailPresenterMembersInjector;
        this.baseViewProvider = baseViewProvider;
        this.baseModelProvider = baseModelProvider;
    }

    @Override
    public ClassDetailPresenter get() {
        // A new presenter is built on each call; this factory does no caching of its own.
        return MembersInjectors.injectMembers(
                classDetailPresenterMembersInjector,
                new ClassDetailPresenter(baseViewProvider.get(), baseModelProvider.get()));
    }

    public static Factory<ClassDetailPresenter> create(
            MembersInjector<ClassDetailPresenter> classDetailPresenterMembersInjector,
            Provider<ClassDetailContract.ClassDetailIView> baseViewProvider,
            Provider<ClassDetailContract.ClassDetailIModel> baseModelProvider) {
        // Static helper that forwards its three arguments to the constructor to make a new
        // factory.
        return new ClassDetailPresenter_Factory(
                classDetailPresenterMembersInjector, baseViewProvider, baseModelProvider);
    }
}
