/*
 * Refreshes the list fragment for a tab whenever the pager selects that tab, taking the fragments
 * from the pager adapter passed in at construction.
 */
package com.dravelin.successfulpregnancy.features.names;

import androidx.viewpager.widget.ViewPager;

import com.dravelin.successfulpregnancy.features.names.list.NamesListFragment;

public final class PageChangeListener extends androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener {
    final com.dravelin.successfulpregnancy.features.names.NamesPagerAdapter pagerAdapter;
    
    @java.lang.Override()
    public void onPageSelected(int position) {
        NamesListFragment fragment;
        // Positions 0 and 1 share the refresh call at the end, position 2 refreshes inline and
        // returns, and any other position does nothing.
        if (position == 0) {
            fragment = pagerAdapter.getFirstTabFragment();
        } else if (position == 1) {
            fragment = pagerAdapter.getSecondTabFragment();
        } else {
            if (position == 2) {
                pagerAdapter.getThirdTabFragment().refresh();
            }
            return;
        }
        fragment.refresh();
    }
    
    PageChangeListener(com.dravelin.successfulpregnancy.features.names.NamesPagerAdapter pagerAdapter) {
        super();
        this.pagerAdapter = pagerAdapter;
    }
}
