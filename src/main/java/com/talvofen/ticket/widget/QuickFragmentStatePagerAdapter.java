/*
 * Fragment pager adapter over a list supplied by the caller. The page count is the list's size,
 * and setTitles can be called at any time to add titles.
 */
package com.talvofen.ticket.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager over a fixed fragment list; page titles come from setTitles (none until it is called).
 */
public class QuickFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    private final List<? extends Fragment> fragments;
    private List<String> titles;

    public QuickFragmentStatePagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        // The list is kept as given, not copied.
        this.fragments = fragments;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        // Tells attached views to reload, so a tab strip picks up the new titles.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Indexes the list directly, so a position outside it throws.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles give null; with 3 titles and 4 fragments, position 3 has no title.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
