package com.dravelin.successfulpregnancy.features.bagthings.dischargefromhospital;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ComponentHolder;

import com.dravelin.successfulpregnancy.R;
import com.dravelin.successfulpregnancy.features.bagthings.BagThingsAdapter;
import com.dravelin.successfulpregnancy.features.base.BaseFragment;
import com.dravelin.successfulpregnancy.features.base.BaseViewModel;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

@Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0006\u0010\u0004\u001a\u00020\u0005J\b\u0010\u0006\u001a\u00020\u0005H\u0014J\b\u0010\u0007\u001a\u00020\u0005H\u0014J,\u0010\b\u001a\n \n*\u0004\u0018\u00010\t0\t2\u0006\u0010\u000b\u001a\u00020\f2\b\u0010\r\u001a\u0004\u0018\u00010\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0016J\b\u0010\u0011\u001a\u00020\u0005H\u0016J\u001a\u0010\u0012\u001a\u00020\u00052\u0006\u0010\u0013\u001a\u00020\t2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0016\u00a8\u0006\u0014",
    d2 = {"Lcom/dravelin/successfulpregnancy/features/bagthings/dischargefromhospital/DischargeFromHospitalFragment;", "Lcom/dravelin/successfulpregnancy/features/base/BaseFragment;", "Lcom/dravelin/successfulpregnancy/features/bagthings/dischargefromhospital/DischargeFromHospitalViewModel;", "()V", "cleanBagThingList", "", "injectComponent", "injectViewModel", "onCreateView", "Landroid/view/View;", "kotlin.jvm.PlatformType", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onStart", "onViewCreated", "view", "presentation_release"},
    mv = {1, 1, 16})
public final class DischargeFromHospitalFragment extends BaseFragment<DischargeFromHospitalViewModel> {
   private HashMap viewCache;

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   // Looks views up by id once and keeps them until the view is destroyed.
   @Override
   public View findCachedViewById(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(Integer.valueOf(id));
      View view = cached;
      if(cached == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   protected void injectComponent() {
      ComponentHolder.INSTANCE.getBagThingsInjector().injectDischargeFromHospital(this);
   }

   @Override
   protected void injectViewModel() {
      ViewModel viewModel = ViewModelProviders.of(this, BaseFragment.getViewModelFactory(this)).get(DischargeFromHospitalViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…elFactory)[T::class.java]");
      this.setViewModel((DischargeFromHospitalViewModel)viewModel);
   }

   public final void cleanBagThingList() {
      this.getViewModel().cleanBagThingList();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      return inflater.inflate(com.dravelin.successfulpregnancy.R.layout.fragment_discharge_from_hospital, container, false);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void onStart() {
      super.onStart();
      this.getViewModel().onStart();
      // Drops the observer an earlier start added, so observers do not pile up
      this.getViewModel().getDischargeFromHospitalBagThings().removeObservers(this);
      this.getViewModel().getDischargeFromHospitalBagThings().observe(this, new Observer<BagThingsAdapter>() {
         @Override
         public final void onChanged(BagThingsAdapter adapter) {
            RecyclerView recyclerViewDischargeFromHospitalThing = (RecyclerView)DischargeFromHospitalFragment.this.findCachedViewById(R.id.recyclerViewDischargeFromHospitalThing);
            Intrinsics.checkExpressionValueIsNotNull(recyclerViewDischargeFromHospitalThing, "recyclerViewDischargeFromHospitalThing");
            recyclerViewDischargeFromHospitalThing.setAdapter(adapter);
         }
      });
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      RecyclerView recyclerViewDischargeFromHospitalThing = (RecyclerView)this.findCachedViewById(R.id.recyclerViewDischargeFromHospitalThing);
      Intrinsics.checkExpressionValueIsNotNull(recyclerViewDischargeFromHospitalThing, "recyclerViewDischargeFromHospitalThing");
      recyclerViewDischargeFromHospitalThing.setLayoutManager(new LinearLayoutManager(this.requireContext()));
      ((RecyclerView)this.findCachedViewById(R.id.recyclerViewDischargeFromHospitalThing)).setHasFixedSize(true);
   }
}
