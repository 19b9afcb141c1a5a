package com.dravelin.successfulpregnancy.features.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import java.util.HashMap;

@Metadata(
   d1 = {"\0<\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\b&\u0018\0*\b\b\0\u0010\u0001*\u00020\u0002*\b\b\u0001\u0010\u0003*\u00020\u00042\u00020\u0005B\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\u000e\u001a\u0002H\u001a\"\n\b\u0002\u0010\u001a\u0018\u0001*\u00020\u001bH\u0084\b\u00a2\u0006\u0002\u0010\u001cJ\b\u0010\u001d\u001a\u00020\u001eH$J\b\u0010\u001f\u001a\u00020\u001eH$J\u0012\u0010 \u001a\u00020\u001e2\b\u0010!\u001a\u0004\u0018\u00010\"H\u0016J\b\u0010#\u001a\u00020$H$R\u001c\u0010\u0007\u001a\u00028\u0001X\u0094.\u00a2\u0006\u0010\n\u0002\u0010\f\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u001c\u0010\r\u001a\u00028\0X\u0094.\u00a2\u0006\u0010\n\u0002\u0010\u0012\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R$\u0010\u0015\u001a\u00020\u00142\u0006\u0010\u0013\u001a\u00020\u0014@EX\u0084.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019\u00a8\u0006%"},
   d2 = {"Lcom/dravelin/successfulpregnancy/features/base/BaseDialogFragment;", "VM", "Lcom/dravelin/successfulpregnancy/features/base/BaseViewModel;", "B", "Landroidx/databinding/ViewDataBinding;", "Landroidx/fragment/app/DialogFragment;", "()V", "binding", "getBinding", "()Landroidx/databinding/ViewDataBinding;", "setBinding", "(Landroidx/databinding/ViewDataBinding;)V", "Landroidx/databinding/ViewDataBinding;", "viewModel", "getViewModel", "()Lcom/dravelin/successfulpregnancy/features/base/BaseViewModel;", "setViewModel", "(Lcom/dravelin/successfulpregnancy/features/base/BaseViewModel;)V", "Lcom/dravelin/successfulpregnancy/features/base/BaseViewModel;", "<set-?>", "Landroidx/lifecycle/ViewModelProvider$Factory;", "viewModelFactory", "getViewModelFactory", "()Landroidx/lifecycle/ViewModelProvider$Factory;", "setViewModelFactory", "(Landroidx/lifecycle/ViewModelProvider$Factory;)V", "T", "Landroidx/lifecycle/ViewModel;", "()Landroidx/lifecycle/ViewModel;", "injectComponent", "", "injectViewModel", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "provideLayout", "", "presentation_release"},
   mv = {1, 1, 16}
)
public abstract class BaseDialogFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends DialogFragment {
   protected ViewModelProvider.Factory viewModelFactory;
   protected VM viewModel;
   protected B binding;
   private HashMap viewCache;

   protected abstract void injectComponent();

   protected abstract void injectViewModel();

   protected abstract int provideLayout();

   public static final ViewModelProvider.Factory obtainViewModelFactory(BaseDialogFragment fragment) {
      ViewModelProvider.Factory factory = fragment.viewModelFactory;
      if(factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         throw null;
      }

      return factory;
   }

   protected final void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
      Intrinsics.checkParameterIsNotNull(viewModelFactory, "<set-?>");
      this.viewModelFactory = viewModelFactory;
   }

   protected VM getViewModel() {
      VM model = this.viewModel;
      if(model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }

      return model;
   }

   protected void setViewModel(VM viewModel) {
      Intrinsics.checkParameterIsNotNull(viewModel, "<set-?>");
      this.viewModel = viewModel;
   }

   protected B getBinding() {
      B currentBinding = this.binding;
      if(currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      return currentBinding;
   }

   protected void setBinding(B binding) {
      Intrinsics.checkParameterIsNotNull(binding, "<set-?>");
      this.binding = binding;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      this.injectComponent();
      super.onCreate(savedInstanceState);
      this.injectViewModel();
      ViewDataBinding inflatedBinding = DataBindingUtil.inflate(LayoutInflater.from(this.getActivity()), this.provideLayout(), null, false);
      Intrinsics.checkExpressionValueIsNotNull(inflatedBinding, "DataBindingUtil.inflate(…ideLayout(), null, false)");
      this.setBinding((B)inflatedBinding);
      // binds the view model to the layout variable with id 1
      this.getBinding().setVariable(1, this.getViewModel());
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   public void clearViewCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }
}
