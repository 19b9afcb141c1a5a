/*
 * Dagger members injector that reads a ViewModelProvider.Factory from its provider on each
 * injectMembers call and hands it to a BaseActivity through the activity's setter.
 */
package com.dravelin.successfulpregnancy.features.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseActivity<VM>> {
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   public BaseActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   @Override
   public void injectMembers(BaseActivity<VM> instance) {
      injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
   }

   /**
    * Static form for callers that already hold the factory; the setter throws on a null factory.
    */
   public static <VM extends BaseViewModel> void injectViewModelFactory(BaseActivity<VM> instance, ViewModelProvider.Factory viewModelFactory) {
      instance.setViewModelFactory(viewModelFactory);
   }
}
