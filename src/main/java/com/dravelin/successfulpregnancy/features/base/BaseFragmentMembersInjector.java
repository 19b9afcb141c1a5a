package com.dravelin.successfulpregnancy.features.base;

import androidx.lifecycle.ViewModelProvider;

import d.b_2;

public final class BaseFragmentMembersInjector<VM extends BaseViewModel> implements b_2<BaseFragment<VM>> {
   /**
    * Delegates to the fragment's setter, which rejects a null factory.
    */
   public static <VM extends BaseViewModel> void injectViewModelFactory(BaseFragment<VM> instance, ViewModelProvider.Factory viewModelFactory) {
      instance.setViewModelFactory(viewModelFactory);
   }
}
