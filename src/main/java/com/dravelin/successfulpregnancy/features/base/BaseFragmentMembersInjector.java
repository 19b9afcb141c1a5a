/*
 * Dagger members injector that gets a ViewModelProvider.Factory from its provider on each
 * injectMembers call and passes it to a BaseFragment's setter.
 */
package com.dravelin.successfulpregnancy.features.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseFragment<VM>> {
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   public BaseFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   @Override
   public void injectMembers(BaseFragment<VM> instance) {
      injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
   }

   /**
    * Static form for callers that already hold the factory instance.
    */
   public static <VM extends BaseViewModel> void injectViewModelFactory(BaseFragment<VM> instance, ViewModelProvider.Factory viewModelFactory) {
      instance.setViewModelFactory(viewModelFactory);
   }
}
