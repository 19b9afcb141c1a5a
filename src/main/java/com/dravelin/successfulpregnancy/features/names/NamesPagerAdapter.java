/*
 * Serves the names screen's three pages to a FragmentStatePagerAdapter: two name lists, one per
 * sex, and the favourites. Fragments are held in fields so callers can reach a page through the
 * getters. restoreState refills those fields from the saved state, so after a restore the getters
 * return the fragments the pager reuses rather than fresh ones.
 */
package com.dravelin.successfulpregnancy.features.names;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravelin.successfulpregnancy.features.base.BaseFragment;
import com.dravelin.successfulpregnancy.features.names.favourites.FavouritesFragment;
import com.dravelin.successfulpregnancy.features.names.list.NamesListFragment;

/**
 * Three fixed tabs: boys' names, girls' names and the favourites; each tab's fragment is created on
 * first request and then kept.
 */
public final class NamesPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept because restoreState needs it to look up the saved fragments.
     */
    private final FragmentManager fragmentManager;
    /**
     * Needs at least three titles, one per page.
     */
    private final String[] tabTitles;
    private NamesListFragment firstTabFragment;
    private NamesListFragment secondTabFragment;
    private FavouritesFragment thirdTabFragment;

    public NamesPagerAdapter(FragmentManager fragmentManager, String[] tabTitles) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.tabTitles = tabTitles;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public BaseFragment<?> getItem(int position) {
        switch (position) {
            case 0:
                // Creates the fragment once and stores it in the same expression, so later calls
                // return the same instance.
                return firstTabFragment == null ? firstTabFragment = NamesListFragment.Companion.newInstance("MALE") : firstTabFragment;
            case 1:
                return secondTabFragment == null ? secondTabFragment = NamesListFragment.Companion.newInstance("FEMALE") : secondTabFragment;
            // Any position past 1 maps to the favourites page.
            default:
                return thirdTabFragment == null ? thirdTabFragment = new FavouritesFragment() : thirdTabFragment;
        }
    }

    // A pager that restores its tabs takes their fragments from here, kept under "f" and the
    // position, without asking getItem
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // The base class rebuilds its own fragment list first; the lookups below then read the
        // same bundle.
        super.restoreState(state, loader);
        if (state != null) {
            firstTabFragment = (NamesListFragment) fragmentManager.getFragment((Bundle) state, "f0");
            secondTabFragment = (NamesListFragment) fragmentManager.getFragment((Bundle) state, "f1");
            thirdTabFragment = (FavouritesFragment) fragmentManager.getFragment((Bundle) state, "f2");
        }
    }

    @Override
    public String getPageTitle(int position) {
        return tabTitles[position];
    }

    /**
     * Null until the pager has asked for the tab.
     */
    public final NamesListFragment getFirstTabFragment() {
        return firstTabFragment;
    }

    /**
     * Like the first tab's getter, this is null until the tab is requested or restored.
     */
    public final NamesListFragment getSecondTabFragment() {
        return secondTabFragment;
    }

    public final FavouritesFragment getThirdTabFragment() {
        return thirdTabFragment;
    }
}
