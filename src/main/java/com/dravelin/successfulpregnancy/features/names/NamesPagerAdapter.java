package com.dravelin.successfulpregnancy.features.names;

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

    private final String[] tabTitles;
    private NamesListFragment firstTabFragment;
    private NamesListFragment secondTabFragment;
    private FavouritesFragment thirdTabFragment;

    public NamesPagerAdapter(FragmentManager fragmentManager, String[] tabTitles) {
        super(fragmentManager);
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
                return firstTabFragment == null ? firstTabFragment = NamesListFragment.Companion.newInstance("MALE") : firstTabFragment;
            case 1:
                return secondTabFragment == null ? secondTabFragment = NamesListFragment.Companion.newInstance("FEMALE") : secondTabFragment;
            default:
                return thirdTabFragment == null ? thirdTabFragment = new FavouritesFragment() : thirdTabFragment;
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

    public final NamesListFragment getSecondTabFragment() {
        return secondTabFragment;
    }

    public final FavouritesFragment getThirdTabFragment() {
        return thirdTabFragment;
    }
}
