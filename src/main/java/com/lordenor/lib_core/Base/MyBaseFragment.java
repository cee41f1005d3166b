/*
 * Base fragment that stores its host activity in mActivity on attach, so subclasses can use it
 * after that point.
 */
package com.lordenor.lib_core.Base;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public class MyBaseFragment extends Fragment {

    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }
}
