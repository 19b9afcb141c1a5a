package com.dravelin.successfulpregnancy.features.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A fragment whose view is the data binding of [initLayout], with the view model bound to it.
 */
abstract class BaseBindingFragment<VM : BaseViewModel, B : ViewDataBinding> : BaseFragment<VM>() {

    protected lateinit var binding: B

    protected abstract fun initLayout(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false)
        // binds the view model to the layout variable with id 1
        binding.setVariable(1, viewModel)
        return binding.root
    }
}
