package com.dravelin.successfulpregnancy.features.names;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dravelin.successfulpregnancy.R;
import com.google.android.material.tabs.TabLayout;

import kotlin.Metadata;

import java.util.HashMap;

@Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J&\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016J\u001a\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u00042\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016\u00a8\u0006\u000e", d2 = {"Lcom/dravelin/successfulpregnancy/features/names/NamesFragment;", "Landroidx/fragment/app/Fragment;", "()V", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "", "view", "presentation_release"}, mv = {1, 1, 16})
public final class NamesFragment extends androidx.fragment.app.Fragment {
    private HashMap viewCache;
    
    // Caches looked-up views by id until the view is destroyed
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    
    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    @java.lang.Override()
    public android.view.View onCreateView(android.view.LayoutInflater inflater,
    android.view.ViewGroup container,
    android.os.Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_names, container, false);
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }
    
    @java.lang.Override()
    public void onViewCreated(android.view.View view,
    android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentManager childFragmentManager = getChildFragmentManager();
        String[] tabTitles = getResources().getStringArray(R.array.names_tab_titles);
        NamesPagerAdapter pagerAdapter = new NamesPagerAdapter(childFragmentManager, tabTitles);
        ViewPager pager = (ViewPager) findCachedViewById(R.id.viewPager);
        pager.setAdapter(pagerAdapter);
        ((TabLayout) findCachedViewById(R.id.tabLayout)).setupWithViewPager((ViewPager) findCachedViewById(R.id.viewPager));
        ((ViewPager) findCachedViewById(R.id.viewPager)).addOnPageChangeListener(new PageChangeListener(pagerAdapter));
        ((Toolbar) findCachedViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            // Goes back only when the activity's back stack has an entry
            @java.lang.Override()
            public final void onClick(View clicked) {
                FragmentActivity activity = NamesFragment.this.getActivity();
                FragmentManager supportFragmentManager;
                int backStackEntryCount;
                if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
                    backStackEntryCount = supportFragmentManager.getBackStackEntryCount();
                } else {
                    backStackEntryCount = 0;
                }
                if (backStackEntryCount > 0) {
                    FragmentActivity currentActivity = NamesFragment.this.getActivity();
                    if (currentActivity != null) {
                        FragmentManager currentFragmentManager = currentActivity.getSupportFragmentManager();
                        if (currentFragmentManager != null) {
                            currentFragmentManager.popBackStack();
                        }
                    }
                }
            }
        });
    }
    
    public NamesFragment() {
        super();
    }
}
