/*
 * Dagger module that provides the search-class view handed to its constructor and a new
 * search-class model on each request.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.SearchClassContract;
import com.lordenor.parentend.ui.home.module.SearchClassModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class SearchClassModules {

    /**
     * This field is private and set only in the constructor, so providerIView returns the same
     * view for the whole lifetime of this module.
     */
    private SearchClassContract.SearchClassIView iView;

    @Inject
    public SearchClassModules(SearchClassContract.SearchClassIView iView) {
        this.iView = iView;
    }

    @Provides
    public SearchClassContract.SearchClassIView providerIView() {
        return iView;
    }

    @Provides
    public SearchClassContract.SearchClassIModel providerIModel() {
        // Each call builds a separate SearchClassModel.
        return new SearchClassModel();
    }

}
