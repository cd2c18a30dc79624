/*
 * Serves ViewPager2 pages from a fragment list handed in by the caller. The page count and the
 * fragment at each position both come from that list, so it must be set before the pager asks for
 * pages.
 */
package com.example.nuannuan.base.baseAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager2 from a fixed list of fragments, in list order.
 */
public class FragmentStateAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    /**
     * The list starts empty, so the pager shows zero pages until setFragments is called.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public FragmentStateAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public void setFragments(List<Fragment> fragments) {
        // The caller's list is kept as given, so later changes to it change the pages this adapter
        // reports.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
