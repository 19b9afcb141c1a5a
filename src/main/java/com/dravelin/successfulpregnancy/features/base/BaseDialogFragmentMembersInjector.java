/*
 * Dagger members injector that asks its provider for a ViewModelProvider.Factory on each
 * injectMembers call and stores it in a BaseDialogFragment through the fragment's setter.
 */
package com.dravelin.successfulpregnancy.features.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragmentMembersInjector<VM extends BaseViewModel, B extends ViewDataBinding> implements MembersInjector<BaseDialogFragment<VM, B>> {
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   public BaseDialogFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   @Override
   public void injectMembers(BaseDialogFragment<VM, B> instance) {
      injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
   }

   /**
    * Static form for callers that already hold the factory. The setter throws on null, so a
    * provider that yields null fails here rather than later in obtainViewModelFactory.
    */
   public static <VM extends BaseViewModel, B extends ViewDataBinding> void injectViewModelFactory(BaseDialogFragment<VM, B> instance, ViewModelProvider.Factory viewModelFactory) {
      instance.setViewModelFactory(viewModelFactory);
   }
}
