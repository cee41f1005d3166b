/*
 * Pages a list of coupon list fragments, one per position, with an empty title for every page.
 */
package com.lordenor.parentend.ui.my.adaper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lordenor.parentend.ui.my.fragment.CouponListFragment;

import java.util.ArrayList;

public class CouponListPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<CouponListFragment> mFragments;

    public CouponListPagerAdapter(FragmentManager fm, ArrayList<CouponListFragment> mFragments) {
        super(fm);
        // The caller's list is kept by reference, not copied, so getCount follows later changes to
        // it.
        this.mFragments = mFragments;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragments.size() > 0) {
            return mFragments.get(position);
        }
        // Null is returned only when the list is empty, and then getCount is 0 as well.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

}
