/*
 * Declares the setup hooks a fragment implements: building its view from an inflater and
 * container, then setting up views, data and injection.
 */
package com.lordenor.lib_core.Base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface IFragment {

    View createView(LayoutInflater inflater, ViewGroup container);

    void initView(View view);

    void initData();

    void setUpDagger();
}
