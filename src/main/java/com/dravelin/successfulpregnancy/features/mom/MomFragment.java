package com.dravelin.successfulpregnancy.features.mom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ComponentHolder;
import app.data.model.CardItemInfo;
import app.binding.ui.adapters.RecyclerMenuAdapter;

import com.dravelin.successfulpregnancy.R;
import com.dravelin.successfulpregnancy.features.base.BaseFragment;
import com.dravelin.successfulpregnancy.features.birth.ItemOffsetDecoration;

import kotlin.Metadata;
import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

@Metadata(d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0006\u001a\u00020\u0007H\u0002J\b\u0010\b\u001a\u00020\u0007H\u0014J\b\u0010\t\u001a\u00020\u0007H\u0014J&\u0010\n\u001a\u0004\u0018\u00010\u000b2\u0006\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0016J\u001a\u0010\u0012\u001a\u00020\u00072\u0006\u0010\u0013\u001a\u00020\u000b2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014", d2 = {"Lcom/dravelin/successfulpregnancy/features/mom/MomFragment;", "Lcom/dravelin/successfulpregnancy/features/base/BaseFragment;", "Lcom/dravelin/successfulpregnancy/features/mom/MomViewModel;", "()V", "adapter", "Lcom/dravelin/successfulpregnancy/features/commonadapters/RecyclerMenuAdapter;", "initViews", "", "injectComponent", "injectViewModel", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "view", "presentation_release"}, mv = {1, 1, 16})
public final class MomFragment extends com.dravelin.successfulpregnancy.features.base.BaseFragment<com.dravelin.successfulpregnancy.features.mom.MomViewModel> {
    private RecyclerMenuAdapter adapter;
    private java.util.HashMap viewCache;
    
    @java.lang.Override()
    public android.view.View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    @java.lang.Override()
    protected void injectComponent() {
        ComponentHolder.INSTANCE.getMomInjector().inject(this);
    }
    
    @java.lang.Override()
    protected void injectViewModel() {
        setViewModel(ViewModelProviders.of(this, BaseFragment.getViewModelFactory(this)).get(MomViewModel.class));
    }
    
    private final void initViews() {
        getViewModel().getMenuItems().observe(getViewLifecycleOwner(), new Observer<List<CardItemInfo>>() {
            @java.lang.Override()
            public final void onChanged(List<CardItemInfo> list) {
                adapter = new RecyclerMenuAdapter(list, position -> {
                    getViewModel().onItemSelected(position);
                    return Unit.INSTANCE;
                });
                RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recyclerViewNames);
                recyclerView.setAdapter(adapter);
                RecyclerView layoutTarget = (RecyclerView) findCachedViewById(R.id.recyclerViewNames);
                layoutTarget.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                ItemOffsetDecoration decoration = new ItemOffsetDecoration(2, ItemOffsetDecoration.SPACING_MATCH);
                ((RecyclerView) findCachedViewById(R.id.recyclerViewNames)).addItemDecoration(decoration);
            }
        });
    }
    
    @java.lang.Override()
    public android.view.View onCreateView(android.view.LayoutInflater inflater,
    android.view.ViewGroup container,
    android.os.Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu, container, false);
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
        TextView title = (TextView) findCachedViewById(R.id.textViewToolbarTitle);
        title.setText(getResources().getString(R.string.main_mom));
        initViews();
    }
    
    public MomFragment() {
        super();
    }
}
