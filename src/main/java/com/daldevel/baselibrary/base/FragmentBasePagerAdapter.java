package com.daldevel.baselibrary.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed array of fragments, with optional tab titles.
 */
public class FragmentBasePagerAdapter<T extends BaseFragment> extends FragmentPagerAdapter {

    private BaseFragment[] mFragments;
    private String[] mTitles;

    public FragmentBasePagerAdapter(FragmentManager fm, BaseFragment... fragments) {
        this(fm, null, fragments);
    }

    public FragmentBasePagerAdapter(FragmentManager fm, String[] titles, BaseFragment... fragments) {
        super(fm);
        this.mTitles = titles;
        this.mFragments = fragments;
    }

    /**
     * One page of clazz per bundle in args, each with that bundle as its arguments.
     */
    public FragmentBasePagerAdapter(FragmentManager fm, Class<T> clazz, String[] titles, List<Bundle> args) {
        super(fm);
        this.mTitles = titles;
        this.mFragments = new BaseFragment[args.size()];
        for (int i = 0; i < args.size(); i++) {
            try {
                mFragments[i] = clazz.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            mFragments[i].setArguments(args.get(i));
        }
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    /**
     * Ids follow the fragment, not the position, so a page array changed by setFragments shows
     * its own fragments once the adapter is set again.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragments[position]);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles == null ? null : mTitles[position];
    }

    public BaseFragment[] getFragments() {
        return mFragments;
    }

    public void setFragments(BaseFragment[] fragments) {
        this.mFragments = fragments;
    }
}
