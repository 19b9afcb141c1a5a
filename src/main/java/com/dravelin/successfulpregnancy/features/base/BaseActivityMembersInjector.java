package com.dravelin.successfulpregnancy.features.base;

import androidx.lifecycle.ViewModelProvider;

import d.b_2;

public final class BaseActivityMembersInjector<VM extends BaseViewModel> implements b_2<BaseActivity<VM>> {
   /**
    * Sets the factory through the setter, so a null factory is rejected there.
    */
   public static <VM extends BaseViewModel> void injectViewModelFactory(BaseActivity<VM> instance, ViewModelProvider.Factory viewModelFactory) {
      instance.setViewModelFactory(viewModelFactory);
   }
}
