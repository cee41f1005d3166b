/*
 * Component over SearchClassModules whose single Inject method gives a SearchClassActivity
 * whatever that module binds.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.SearchClassModules;
import com.lordenor.parentend.ui.home.activity.SearchClassActivity;

import dagger.Component;

//文件描述：搜索classActivity_MembersInjector
@Component(modules = SearchClassModules.class)
public interface SearchClassComponent {
    void Inject(SearchClassActivity searchClassActivity);
}
