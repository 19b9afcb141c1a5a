/*
 * Base for activities whose view model comes from an injected ViewModelProvider.Factory. onCreate
 * calls the subclass injection hooks in a fixed order and then connects the view model's fragment
 * and dialog LiveData to observers. The getters throw Kotlin's uninitialized-property exception if
 * they are read before the matching setter has run.
 */
package com.dravelin.successfulpregnancy.features.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dravelin.successfulpregnancy.features.base.custom.AlertEventObserver;
import com.dravelin.successfulpregnancy.features.base.custom.FragmentEventObserver;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity<VM extends BaseViewModel> extends AppCompatActivity {
   protected ViewModelProvider.Factory viewModelFactory;
   protected VM viewModel;

   protected abstract void injectComponent();

   protected abstract void injectViewModel();

   /**
    * Static route to the protected getter, so it throws the same way when no factory has been set.
    */
   public static final ViewModelProvider.Factory obtainViewModelFactory(BaseActivity activity) {
      return activity.getViewModelFactory();
   }

   protected ViewModelProvider.Factory getViewModelFactory() {
      ViewModelProvider.Factory factory = this.viewModelFactory;
      if(factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         throw null;
      }

      return factory;
   }

   protected void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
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

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Runs before super.onCreate and before injectViewModel, so whatever it injects is already
      // in place when the view model is built.
      this.injectComponent();
      super.onCreate(savedInstanceState);
      // injectViewModel must call setViewModel; otherwise getViewModel on the next line throws.
      this.injectViewModel();
      BaseViewModel model = this.getViewModel();
      model.onViewCreated();
      LiveData showFragment = model.getShowFragment();
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
      // Both observers are bound to this activity's lifecycle, so events reach them only while it
      // is at least started, and they are removed when it is destroyed.
      showFragment.observe(this, new FragmentEventObserver(fragmentManager));
      model.getDialogEvent().observe(this, new AlertEventObserver(this));
   }
}
