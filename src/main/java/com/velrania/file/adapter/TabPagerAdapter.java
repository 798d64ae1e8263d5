package com.velrania.file.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.n;
import androidx.fragment.app.v;

import java.util.List;

/**
 * Pager over fixed lists of fragments and titles matched by index.
 */
public class TabPagerAdapter extends v {

    private List<Fragment> fragments;
    private List<String> titles;

    public TabPagerAdapter(n fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int c() {
        // A null fragment list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence e(int position) {
        return titles == null ? null : titles.get(position);
    }

    @Override
    public Fragment p(int position) {
        return fragments == null ? null : fragments.get(position);
    }

    /**
     * Unlike p(), this throws if the fragment list is null.
     */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }
}
