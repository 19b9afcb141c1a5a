/*
 * Adds data binding to the base activity: the content view is inflated from the layout id that
 * initLayout returns, and the view model is passed to that layout.
 */
package com.dravelin.successfulpregnancy.features.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseActivity<VM> {
   protected B binding;

   protected abstract int initLayout();

   /**
    * Throws Kotlin's uninitialized-property exception if read before onCreate has stored the
    * binding.
    */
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
   protected void onCreate(Bundle savedInstanceState) {
      // Must come first, because the base onCreate is where the view model is created, and the
      // binding below reads it.
      super.onCreate(savedInstanceState);
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, this.initLayout());
      Intrinsics.checkExpressionValueIsNotNull(contentBinding, "DataBindingUtil.setContentView(this, initLayout())");
      this.setBinding((B)contentBinding);
      // binds the view model to the layout variable with id 1
      this.getBinding().setVariable(1, this.getViewModel());
   }
}
