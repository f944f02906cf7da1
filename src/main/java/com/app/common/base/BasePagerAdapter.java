/*
 * Serves a pager from two parallel lists given at construction: the fragment list gives the page
 * count and the page at each position, and the titles array gives the tab labels.
 */
package com.app.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/** Pager over a fixed list of fragments with one tab title each. */
public class BasePagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments;
    private final String[] titles;

    public BasePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be null or shorter than the fragment list, and such positions get a null
        // title instead of an index error.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
