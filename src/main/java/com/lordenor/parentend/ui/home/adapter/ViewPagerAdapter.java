/*
 * Feeds a ViewPager from a caller-supplied list of ClassListFragment pages, one page per list
 * entry, with every page title returned empty.
 */
package com.lordenor.parentend.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lordenor.parentend.ui.home.activity.ClassListFragment;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The list is held by reference, so the page count and pages reflect whatever the caller's
     * list contains at the time of each call.
     */
    private ArrayList<ClassListFragment> mFragments;

    public ViewPagerAdapter(@NonNull FragmentManager fm, ArrayList<ClassListFragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // An empty list yields null, though getCount is then zero; on a non-empty list a position
        // past the end throws from ArrayList.get.
        if (mFragments.size() > 0) {
            return mFragments.get(position);
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
