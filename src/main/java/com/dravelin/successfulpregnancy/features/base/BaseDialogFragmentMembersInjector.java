package com.dravelin.successfulpregnancy.features.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import d.b_2;

public final class BaseDialogFragmentMembersInjector<VM extends BaseViewModel, B extends ViewDataBinding> implements b_2<BaseDialogFragment<VM, B>> {
   /**
    * Hands the factory to the dialog fragment's setter, which rejects null; must run before
    * injectViewModel reads it.
    */
   public static <VM extends BaseViewModel, B extends ViewDataBinding> void injectViewModelFactory(BaseDialogFragment<VM, B> instance, ViewModelProvider.Factory viewModelFactory) {
      instance.setViewModelFactory(viewModelFactory);
   }
}
