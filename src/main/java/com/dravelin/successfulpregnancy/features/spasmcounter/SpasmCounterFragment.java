package com.dravelin.successfulpregnancy.features.spasmcounter;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelin.successfulpregnancy.R;
import app.databinding.SpasmCounterBinding;
import app.di.ComponentHolder;
import com.dravelin.successfulpregnancy.features.base.BaseBindingFragment;
import com.dravelin.successfulpregnancy.features.base.BaseFragment;
import com.dravelin.successfulpregnancy.features.base.BaseViewModel;

import kotlin.Metadata;

import java.util.HashMap;

@Metadata(d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u000f2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u000fB\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0014J\b\u0010\u0007\u001a\u00020\bH\u0014J\b\u0010\t\u001a\u00020\bH\u0014J\u001a\u0010\n\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\f2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0016\u00a8\u0006\u0010"}, d2 = {"Lcom/dravelin/successfulpregnancy/features/spasmcounter/SpasmCounterFragment;", "Lcom/dravelin/successfulpregnancy/features/base/BaseBindingFragment;", "Lcom/dravelin/successfulpregnancy/features/spasmcounter/SpasmCounterViewModel;", "Lcom/dravelin/successfulpregnancy/databinding/FragmentSpasmCounterBinding;", "()V", "initLayout", "", "injectComponent", "", "injectViewModel", "onViewCreated", "view", "Landroid/view/View;", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "presentation_release"}, mv = {1, 1, 16})
public final class SpasmCounterFragment
    extends BaseBindingFragment<SpasmCounterViewModel, SpasmCounterBinding> {
    public static final SpasmCounterFragment.Companion Companion = new SpasmCounterFragment.Companion();
    private HashMap viewCache;

    @Override
    protected void injectComponent()
    {
        ComponentHolder.INSTANCE.getSpasmCounterInjector().inject(this);
    }

    @Override
    protected void injectViewModel()
    {
        setViewModel(ViewModelProviders.of(this, BaseFragment.getViewModelFactory(this)).get(SpasmCounterViewModel.class));
    }

    @Override
    protected int initLayout()
    {
        return R.layout.fragment_spasm_counter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        ((SpasmCounterBinding)this.getBinding()).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                closeCurrentFragment();
            }
        });
        RecyclerView recyclerView = ((SpasmCounterBinding)this.getBinding()).recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(false);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    // Caches looked-up views by id; a missing view is cached as null too.
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View cacheView = (View) viewCache.get(id);
        if (cacheView == null) {
            View view = this.getView();
            if (view == null) {
                return null;
            }

            cacheView = view.findViewById(id);
            viewCache.put(id, cacheView);
        }
        return cacheView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCachedViews();
    }

    @Override
    public void clearCachedViews() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final SpasmCounterFragment newInstance() {
            return new SpasmCounterFragment();
        }
    }
}
