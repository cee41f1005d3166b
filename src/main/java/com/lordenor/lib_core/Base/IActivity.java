/*
 * Declares the setup hooks an activity implements: its layout id, injection setup, view setup,
 * listeners and data loading.
 */
package com.lordenor.lib_core.Base;

public interface IActivity {

    int layoutId();

    void setUpDagger();

    void initView();

    void initListener();

    void initData();
}
